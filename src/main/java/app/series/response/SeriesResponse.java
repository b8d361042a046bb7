/*
 * Value object pairing a list of series home entries with a series string, both required to be
 * non-null. equals compares both fields, and hashCode combines them in a fixed order.
 */
package app.series.response;

import app.util.StringBuilderHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesResponse {
    public final List seriesHome;
    public final String seriesList;

    public SeriesResponse(List list, String str) {
        // Null for either argument fails here with an error naming that parameter, so neither
        // field can be null afterwards.
        Intrinsics.checkNotNullParameter(list, "seriesHome");
        Intrinsics.checkNotNullParameter(str, "seriesList");
        this.seriesHome = list;
        this.seriesList = str;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SeriesResponse)) {
            return false;
        }
        SeriesResponse response = (SeriesResponse) object;
        if (!Intrinsics.areEqual(this.seriesHome, response.seriesHome)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesList, response.seriesList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The list's hash is weighted by 31 before adding the string's hash; hashes 1 and 2 give 1
        // * 31 + 2 = 33.
        return this.seriesList.hashCode() + (this.seriesHome.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SeriesResponse(seriesHome=");
        sb.append(this.seriesHome);
        sb.append(", seriesList=");
        return StringBuilderHelper.finishString(sb, this.seriesList, ')');
    }
}
