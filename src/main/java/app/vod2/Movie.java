/*
 * Describes a playable movie as a VodType by its url and subtitle list, both required non-null and
 * both used for equality, hashing and text.
 */
package app.vod2;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

public final class Movie extends VodType {

    public final String url;
    public final List subtitle;

    public Movie(
            String url,
            List subtitle
    ) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");

        this.url = url;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Movie)) return false;

        Movie o = (Movie) other;

        if (!Intrinsics.areEqual(url, o.url)) return false;
        if (!Intrinsics.areEqual(subtitle, o.subtitle)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = url.hashCode();
        // No null guard is needed because the constructor rejects a null subtitle; a list's hash
        // depends on element order and on each element's hashCode.
        result = 31 * result + subtitle.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Movie(" +
                "url=" + url + ", " +
                "subtitle=" + subtitle + ")";
    }

}
