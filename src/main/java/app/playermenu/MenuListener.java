package app.playermenu;

import java.util.List;

import app.panel.MenuPanel;

/** What MenuAdapter's actions need: the menu panel and the full channel list of the screen. */
public final class MenuListener {
    public final MenuPanel panel;
    public final List channels;

    public MenuListener(MenuPanel panel, List channels) {
        this.panel = panel;
        this.channels = channels;
    }
}
