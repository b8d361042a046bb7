/*
 * Value object for a selection on a series details screen: a season index, an episode index and a
 * URL string, compared by value. Its only constructor leaves the three final fields at the same
 * fixed values every time. Any two instances are therefore equal and share a hash code.
 */
package app.series.state;

import app.util.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesDetailsState {
    public final int selectedEpisodeIndex;
    public final String latestSeasonSuccessUrl = "";
    public final int selectedSeasonIndex = 0;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesDetailsState)) {
            return false;
        }
        SeriesDetailsState seriesDetailsState = (SeriesDetailsState) other;
        // Compares the same three fields that hashCode mixes, so objects that are equal also have
        // equal hash codes.
        if (this.selectedSeasonIndex != seriesDetailsState.selectedSeasonIndex || this.selectedEpisodeIndex != seriesDetailsState.selectedEpisodeIndex || !Intrinsics.areEqual(this.latestSeasonSuccessUrl, seriesDetailsState.latestSeasonSuccessUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields as (season * 31 + episode) * 31 + URL hash. For example, season 1
        // and episode 2 give (31 + 2) * 31 = 1023, plus the URL's hash.
        return this.latestSeasonSuccessUrl.hashCode() + ((this.selectedEpisodeIndex + (this.selectedSeasonIndex * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SeriesDetailsState(selectedSeasonIndex=");
        sb.append(this.selectedSeasonIndex);
        sb.append(", selectedEpisodeIndex=");
        sb.append(this.selectedEpisodeIndex);
        sb.append(", latestSeasonSuccessUrl=");
        return StringBuilderHelper.finish(sb, this.latestSeasonSuccessUrl, ')');
    }

    public SeriesDetailsState() {
        this.selectedEpisodeIndex = 0;
    }
}
