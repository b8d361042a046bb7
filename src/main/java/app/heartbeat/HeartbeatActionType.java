/*
 * Five fixed action instances with no state of their own; since equals is not overridden, each is
 * told apart only by reference, so compare them with ==.
 */
package app.heartbeat;

import com.cyleto.heartbeat.domain.model.HeartbeatAction;

public final class HeartbeatActionType implements HeartbeatAction {
    public static final HeartbeatActionType ACTION_ONE = new HeartbeatActionType();
    public static final HeartbeatActionType ACTION_TWO = new HeartbeatActionType();
    public static final HeartbeatActionType ACTION_THREE = new HeartbeatActionType();
    public static final HeartbeatActionType ACTION_FOUR = new HeartbeatActionType();
    public static final HeartbeatActionType ACTION_FIVE = new HeartbeatActionType();
}
