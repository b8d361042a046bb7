/*
 * Holds a single shared StateTrigger instance, INSTANCE, and declares no other members.
 */
package app.player.state;

import trigger.StateTrigger;

public final class ErrorAction extends StateTrigger {
    public static final ErrorAction INSTANCE = new ErrorAction();
}
