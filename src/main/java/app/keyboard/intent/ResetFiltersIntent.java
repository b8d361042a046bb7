package app.keyboard.intent;

public final class ResetFiltersIntent extends com.google.android.exoplayer2.drm.i_2 {
    /**
     * Holds no state, so one shared instance serves every use.
     */
    public static final ResetFiltersIntent INSTANCE = new ResetFiltersIntent();
}
