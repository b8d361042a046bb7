/*
 * Describes a movie as a VodType with its stream url, an optional subtitle list and two long
 * counters, position and duration; all four fields decide equality, hashing and text.
 */
package app.vod2;

import java.util.ArrayList;


import kotlin.jvm.internal.Intrinsics;

public final class CwMovie extends VodType {

    public final String url;
    public final ArrayList subtitle;
    public final long position, duration;

    public CwMovie(
            String url,
            ArrayList subtitle,
            long position,
            long duration
    ) {
        // Only url is checked; subtitle may be null and the two longs take any value.
        Intrinsics.checkNotNullParameter(url, "url");

        this.url = url;
        this.subtitle = subtitle;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CwMovie)) return false;

        CwMovie o = (CwMovie) other;

        if (!Intrinsics.areEqual(url, o.url)) return false;
        if (!Intrinsics.areEqual(subtitle, o.subtitle)) return false;
        if (position != o.position) return false;
        if (duration != o.duration) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = url.hashCode();
        // A null subtitle list adds 0 here, which matches equals treating two null lists as equal.
        result = 31 * result + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        // This folds the high 32 bits into the low ones, as Long.hashCode does: position 5 gives
        // 5, and 1L<<32 gives 1.
        result = 31 * result + (int)(this.position ^ this.position >>> 32);
        result = 31 * result + (int)(this.duration ^ this.duration >>> 32);
        return result;
    }

    @Override
    public final String toString() {
        return "CwMovie(" +
                "url=" + url + ", " +
                "subtitle=" + subtitle + ", " +
                "position=" + position + ", " +
                "duration=" + duration + ")";
    }

}
