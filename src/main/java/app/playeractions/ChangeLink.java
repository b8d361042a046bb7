package app.playeractions;

import actions.VideoUrlAction;

/** The series player's name for a new video URL: the episode's link. */
public final class ChangeLink extends VideoUrlAction {
    public ChangeLink(String link) {
        super(link);
    }
}
