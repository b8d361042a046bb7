package app.playeractions;

import actions.SubtitleSelectAction;

import app.vod2.Subtitle;

/** The series player's name for the chosen subtitle. */
public final class ChangeSubtitleTrack extends SubtitleSelectAction {
    public ChangeSubtitleTrack(Subtitle subtitle) {
        super(subtitle);
    }
}
