/*
 * Holds one shared StateTrigger instance, INSTANCE, and adds no members of its own.
 */
package app.player.state;

import trigger.StateTrigger;

public final class BackAction extends StateTrigger {
    public static final BackAction INSTANCE = new BackAction();
}
