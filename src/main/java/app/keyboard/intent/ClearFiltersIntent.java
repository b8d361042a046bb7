package app.keyboard.intent;

public final class ClearFiltersIntent extends com.google.android.exoplayer2.drm.i_2 {
    /**
     * Holds no state, so one shared instance serves every use.
     */
    public static final ClearFiltersIntent INSTANCE = new ClearFiltersIntent();
}
