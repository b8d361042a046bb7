/*
 * Describes a series as a VodType by its season string alone, which must be non-null.
 */
package app.vod2;


import kotlin.jvm.internal.Intrinsics;

public final class Series extends VodType {

    public final String season;

    public Series(String season) {
        Intrinsics.checkNotNullParameter(season, "season");
        this.season = season;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Series)) return false;

        Series o = (Series) other;

        if (!Intrinsics.areEqual(season, o.season)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // With a single field the hash is the season's own, for example "2" gives 50, so equal
        // seasons give equal hashes as equals needs.
        return season.hashCode();
    }

    @Override
    public final String toString() {
        return "Series(season=" + season + ")";
    }

}
