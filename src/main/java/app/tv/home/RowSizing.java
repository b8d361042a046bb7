/*
 * Row heights computed once, when the class loads, from the system display height.
 */
package app.tv.home;

import android.content.res.Resources;

public abstract class RowSizing {
    /**
     * For a 1080-pixel-high display, the base height is 324.0 and the scaled height is 486.0. The
     * default scaled height is 216.0.
     */
    public static final double continueWatchingBaseHeight = ((double) Resources.getSystem().getDisplayMetrics().heightPixels) * 0.3d;
    public static final double continueWatchingScaledHeight = (3.0d * continueWatchingBaseHeight) / 2.0d;
    public static final double defaultBaseHeight = ((double) Resources.getSystem().getDisplayMetrics().heightPixels) * 0.3d;
    public static final double defaultScaledHeight = (defaultBaseHeight * 2.0d) / 3.0d;
}
