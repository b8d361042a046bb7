/*
 * Describes a series as a VodType with a season string and an optional season list, both used for
 * equality, hashing and text.
 */
package app.vod2;

import java.util.ArrayList;


import kotlin.jvm.internal.Intrinsics;

public final class CwSeries extends VodType {

    public final String season;
    public final ArrayList seasonList;

    public CwSeries(
            String season,
            ArrayList seasonList
    ) {
        // Only season must be non-null; seasonList may be null.
        Intrinsics.checkNotNullParameter(season, "season");

        this.season = season;
        this.seasonList = seasonList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CwSeries)) return false;

        CwSeries o = (CwSeries) other;

        if (!Intrinsics.areEqual(season, o.season)) return false;
        if (!Intrinsics.areEqual(seasonList, o.seasonList)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = season.hashCode();
        // A null list adds 0, so two instances with null lists still hash alike; for example
        // season "1" (hash 49) with a null list gives 31*49 = 1519.
        result = 31 * result + (seasonList == null ? 0 : seasonList.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "CwSeries(" +
                "season=" + season + ", " +
                "seasonList=" + seasonList + ")";
    }

}
