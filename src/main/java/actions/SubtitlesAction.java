package actions;

import common.EntityDeleteAdapterBase;

import java.util.List;

/** The subtitles the played video offers (the view model puts "No Subtitle" first). */
public class SubtitlesAction extends EntityDeleteAdapterBase {
    public final List subtitles;

    public SubtitlesAction(List subtitles) {
        this.subtitles = subtitles;
    }
}
