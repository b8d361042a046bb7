package app.player.state;

import trigger.StateTrigger;

public final class ClickAction extends StateTrigger {

    /**
     * Two shared instances of one class, both used as state triggers.
     */
    public static final ClickAction PRIMARY = new ClickAction();

    public static final ClickAction SECONDARY = new ClickAction();

    /** The player view model's names: the initial state, and a new subtitle list. */
    public static final ClickAction INSTANCE = PRIMARY;

    public static final ClickAction SECOND_INSTANCE = SECONDARY;
}
