/*
 * Immutable heartbeat action that carries one time value, with value equality: two instances are
 * equal exactly when their time fields match.
 */
package app.heartbeat;

import com.cyleto.heartbeat.domain.model.HeartbeatAction;

public final class ChangeTimeAction implements HeartbeatAction {
    public final long time;

    public ChangeTimeAction(long j) {
        this.time = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ChangeTimeAction) && this.time == ((ChangeTimeAction) obj).time;
    }

    @Override
    public final int hashCode() {
        long j = this.time;
        // Folds the high 32 bits into the low ones, as Long.hashCode does.
        return (int) (j ^ (j >>> 32));
    }

    public final String toString() {
        return "ChangeTime(time=" + this.time + ")";
    }
}
