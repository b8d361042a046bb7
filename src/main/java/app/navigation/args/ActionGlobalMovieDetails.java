/*
 * Navigation direction to the movie details destination, carrying a movie id and two flags.
 * getArguments writes all three into a new Bundle on each call, and equality and hashing cover the
 * same three fields, so two directions with the same id and flags are interchangeable.
 */
package app.navigation.args;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.vod.R;

public final class ActionGlobalMovieDetails implements NavDirections {
    public final boolean fromDeepLink;
    public final boolean shouldSeekPlayer;
    public final String movieId;

    /**
     * The parameter order is id, seek flag, then deep-link flag. Callers who swap the two booleans
     * still compile but send the wrong values.
     */
    public ActionGlobalMovieDetails(String movieId, boolean shouldSeekPlayer, boolean fromDeepLink) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(movieId, "movieId");
        this.fromDeepLink = fromDeepLink;
        this.shouldSeekPlayer = shouldSeekPlayer;
        this.movieId = movieId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle output = new Bundle();
        output.putBoolean("fromDeepLink", fromDeepLink);
        output.putBoolean("shouldSeekPlayer", shouldSeekPlayer);
        // The id goes in last under movieId, next to the two boolean keys that the player and
        // series directions also use.
        output.putString("movieId", movieId);
        return output;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_movieDetails;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionGlobalMovieDetails)) {
            return false;
        }
        ActionGlobalMovieDetails details = (ActionGlobalMovieDetails) obj;
        if (shouldSeekPlayer != details.shouldSeekPlayer) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(movieId, details.movieId)) {
            return false;
        }
        if (fromDeepLink != details.fromDeepLink) {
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
        // Combines Boolean hashes (1231 for true, 1237 for false) in the order seek flag, id,
        // deep-link flag, multiplying by 31 at each step. For example, seek false and deep link
        // true give (idHash + 1237*31)*31 + 1231.
        return (movieId.hashCode() + (i * 31)) * 31 + (fromDeepLink ? 1231 : 1237);
    }

    public final String toString() {
        return "ActionGlobalMovieDetails(shouldSeekPlayer=" + shouldSeekPlayer + ", movieId=" + movieId + ", fromDeepLink=" + fromDeepLink + ')';
    }
}
