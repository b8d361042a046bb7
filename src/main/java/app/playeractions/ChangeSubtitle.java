package app.playeractions;

import actions.SubtitlesAction;

import java.util.List;

/** The series player's name for the subtitle list: the episode's subtitles. */
public final class ChangeSubtitle extends SubtitlesAction {
    public ChangeSubtitle(List subtitles) {
        super(subtitles);
    }
}
