package actions;

import app.vod2.Subtitle;

import common.EntityDeleteAdapterBase;

/** The subtitle chosen for the played video. */
public class SubtitleSelectAction extends EntityDeleteAdapterBase {
    public final Subtitle subtitle;

    public SubtitleSelectAction(Subtitle subtitle) {
        this.subtitle = subtitle;
    }
}
