package actions;

import common.EntityDeleteAdapterBase;

/** Play the video at url from its start. */
public class VideoUrlAction extends EntityDeleteAdapterBase {
    public final String url;

    public VideoUrlAction(String url) {
        this.url = url;
    }
}
