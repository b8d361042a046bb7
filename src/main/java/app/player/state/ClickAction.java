package app.player.state;

import trigger.StateTrigger;

public final class ClickAction extends StateTrigger {

    /**
     * Two shared instances of one class, both used as state triggers.
     */
    public static final ClickAction PRIMARY = new ClickAction();

    public static final ClickAction SECONDARY = new ClickAction();
}
