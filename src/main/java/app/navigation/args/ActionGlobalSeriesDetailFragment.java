/*
 * Navigation direction to the series detail destination, carrying a series id plus deep-link and
 * seek flags. getArguments places them under fromDeepLink, shouldSeekPlayer and seriesId, and
 * equals and hashCode cover all three.
 */
package app.navigation.args;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.vod.R;

public final class ActionGlobalSeriesDetailFragment implements NavDirections {
    public final boolean fromDeepLink;
    public final boolean shouldSeekPlayer;
    public final String seriesId;

    /**
     * The argument order here is id, deep-link flag, seek flag. This differs from
     * ActionGlobalMovieDetails, where the seek flag comes second, so the booleans are easy to swap
     * by mistake.
     */
    public ActionGlobalSeriesDetailFragment(String seriesId, boolean fromDeepLink, boolean shouldSeekPlayer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        this.seriesId = seriesId;
        this.fromDeepLink = fromDeepLink;
        this.shouldSeekPlayer = shouldSeekPlayer;
    }

    @Override
    public final Bundle getArguments() {
        Bundle output = new Bundle();
        output.putBoolean("fromDeepLink", fromDeepLink);
        output.putBoolean("shouldSeekPlayer", shouldSeekPlayer);
        output.putString("seriesId", seriesId);
        return output;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_series_detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionGlobalSeriesDetailFragment)) {
            return false;
        }
        // Compares the id first, then each flag, returning false at the first difference.
        ActionGlobalSeriesDetailFragment fragment = (ActionGlobalSeriesDetailFragment) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(seriesId, fragment.seriesId)) {
            return false;
        }
        if (fromDeepLink != fragment.fromDeepLink) {
            return false;
        }
        if (shouldSeekPlayer != fragment.shouldSeekPlayer) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        int i2;
        // The hash is built as ((idHash*31 + deepLinkHash)*31 + seekHash), using 1231 for true and
        // 1237 for false.
        int hashCode = seriesId.hashCode();
        if (fromDeepLink) {
            i = 1231;
        } else {
            i = 1237;
        }
        int i3 = (hashCode * 31) + i;
        int i4 = i3 * 31;
        if (shouldSeekPlayer) {
            i2 = 1231;
        } else {
            i2 = 1237;
        }
        // For example, idHash 1, deep link true and seek false give (1*31+1231)*31+1237 =
        // 1262*31+1237 = 39122+1237 = 40359.
        return i4 + i2;
    }

    public final String toString() {
        return "ActionGlobalSeriesDetailFragment(seriesId=" + seriesId + ", fromDeepLink=" + fromDeepLink + ", shouldSeekPlayer=" + shouldSeekPlayer + ')';
    }
}
