/*
 * Holds one shared StateTrigger instance, INSTANCE, and defines nothing else.
 */
package app.player.state;

import trigger.StateTrigger;

public final class DismissAction extends StateTrigger {
    public static final DismissAction INSTANCE = new DismissAction();
}
