/*
 * Navigation direction to the movie player, carrying a movie id and a deep-link flag. It has no
 * seek field and always sends shouldSeekPlayer as true, which also appears as a fixed term in its
 * hash and text form.
 */
package app.navigation.args;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.vod.R;

public final class ActionGlobalMoviePlayerFragment implements NavDirections {
    public final boolean fromDeepLink;
    public final String movieId;

    public ActionGlobalMoviePlayerFragment(String movieId, boolean fromDeepLink) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(movieId, "movieId");
        this.movieId = movieId;
        this.fromDeepLink = fromDeepLink;
    }

    @Override
    public final Bundle getArguments() {
        Bundle output = new Bundle();
        output.putBoolean("fromDeepLink", fromDeepLink);
        // The seek flag is fixed at true rather than stored, so every Bundle from this class
        // carries true.
        output.putBoolean("shouldSeekPlayer", true);
        output.putString("movieId", movieId);
        return output;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_moviePlayerFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionGlobalMoviePlayerFragment)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(movieId, ((ActionGlobalMoviePlayerFragment) obj).movieId)) {
            return false;
        }
        if (fromDeepLink != ((ActionGlobalMoviePlayerFragment) obj).fromDeepLink) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        if (fromDeepLink) {
            i = 1231;
        } else {
            i = 1237;
        }
        // Hashes the id, then the deep-link flag, then multiplies by 31 and adds 1231, the Boolean
        // hash of the fixed true flag. With deep link false this gives (idHash*31 + 1237)*31 +
        // 1231.
        return ((1231) + (((movieId.hashCode() * 31) + i) * 31));
    }

    public final String toString() {
        return "ActionGlobalMoviePlayerFragment(movieId=" + movieId + ", fromDeepLink=" + fromDeepLink + ", shouldSeekPlayer=true)";
    }
}
