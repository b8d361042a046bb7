package app.vod2;

import com.google.android.exoplayer2.drm.i_2;

/**
 * Fieldless type with one shared instance. It defines no equals of its own.
 */
public final class EmptyItem extends i_2 {

    public static final EmptyItem instance = new EmptyItem();

}
