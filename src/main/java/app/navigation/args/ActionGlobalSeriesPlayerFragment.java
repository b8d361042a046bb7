/*
 * Navigation direction to the series player carrying only a seek flag and no series id. Equality
 * and hashing therefore depend on that one boolean, and any two directions with the same flag are
 * equal.
 */
package app.navigation.args;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.vod.R;

public final class ActionGlobalSeriesPlayerFragment implements NavDirections {
    public final boolean shouldSeekPlayer;

    public ActionGlobalSeriesPlayerFragment(boolean shouldSeekPlayer) {
        this.shouldSeekPlayer = shouldSeekPlayer;
    }

    @Override
    public final Bundle getArguments() {
        Bundle output = new Bundle();
        // The flag is written under shouldSeekPlayer, the same key the movie player and detail
        // directions use.
        output.putBoolean("shouldSeekPlayer", this.shouldSeekPlayer);
        return output;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_seriesPlayerFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionGlobalSeriesPlayerFragment)) {
            return false;
        }
        if (shouldSeekPlayer != ((ActionGlobalSeriesPlayerFragment) obj).shouldSeekPlayer) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        if (shouldSeekPlayer) {
            i = 1231;
        } else {
            i = 1237;
        }
        // Returns the Boolean hash directly, 1231 when seeking and 1237 otherwise, so only two
        // hash values exist.
        return i;
    }

    public final String toString() {
        return "ActionGlobalSeriesPlayerFragment(shouldSeekPlayer=" + shouldSeekPlayer + ')';
    }
}
