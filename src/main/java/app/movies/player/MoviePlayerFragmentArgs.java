package app.movies.player;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the movie player. The directions write the seek flag under
 * "shouldSeekPlayer"; the player reads it as seek.
 */
public final class MoviePlayerFragmentArgs implements NavArgs {
    public final String movieId;
    public final boolean seek;
    public final boolean fromDeepLink;

    public MoviePlayerFragmentArgs(String movieId, boolean seek, boolean fromDeepLink) {
        this.movieId = movieId;
        this.seek = seek;
        this.fromDeepLink = fromDeepLink;
    }

    public static MoviePlayerFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(MoviePlayerFragmentArgs.class.getClassLoader());
        String movieId = bundle.getString("movieId");
        if (movieId == null) {
            throw new IllegalArgumentException("Required argument \"movieId\" is missing or null");
        }
        return new MoviePlayerFragmentArgs(movieId, bundle.getBoolean("shouldSeekPlayer"),
                bundle.getBoolean("fromDeepLink"));
    }
}
