package actions;

import common.EntityDeleteAdapterBase;

/** Move playback to position (ms). */
public class SeekAction extends EntityDeleteAdapterBase {
    public final long position;

    public SeekAction(long position) {
        this.position = position;
    }
}
