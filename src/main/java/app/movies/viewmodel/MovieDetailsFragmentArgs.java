/*
 * Holds the navigation arguments of the movie details screen and rebuilds them from a Bundle.
 * equals, hashCode and toString all cover the three fields.
 */
package app.movies.viewmodel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

import app.util.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MovieDetailsFragmentArgs implements NavArgs {
    public final boolean shouldSeekPlayer;
    public final String movieId;
    public final boolean fromDeepLink;
    public MovieDetailsFragmentArgs(String movieId, boolean shouldSeekPlayer, boolean fromDeepLink) {
        this.shouldSeekPlayer = shouldSeekPlayer;
        this.movieId = movieId;
        this.fromDeepLink = fromDeepLink;
    }

    @JvmStatic
    @NotNull
    public static final MovieDetailsFragmentArgs fromBundle(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(MovieDetailsFragmentArgs.class.getClassLoader());
        // fromDeepLink is optional and defaults to false when the key is absent.
        boolean fromDeepLink = bundle.containsKey("fromDeepLink") && bundle.getBoolean("fromDeepLink");

        // Checked before movieId, so a bundle missing both keys reports shouldSeekPlayer.
        if (!bundle.containsKey("shouldSeekPlayer")) {
            throw new IllegalArgumentException("Required argument \"shouldSeekPlayer\" is missing and does not have an android:defaultValue");
        }
        boolean shouldSeekPlayer = bundle.getBoolean("shouldSeekPlayer");
        if (!bundle.containsKey("movieId")) {
            throw new IllegalArgumentException("Required argument \"movieId\" is missing and does not have an android:defaultValue");
        }
        String _movieId = bundle.getString("movieId");
        // A present key that holds null is rejected just like a missing key, but with its own
        // message.
        if (_movieId == null) {
            throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
        }
        return new MovieDetailsFragmentArgs(_movieId, shouldSeekPlayer, fromDeepLink);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof MovieDetailsFragmentArgs)) return false;
        MovieDetailsFragmentArgs args = (MovieDetailsFragmentArgs) o;
        if(this.shouldSeekPlayer != args.shouldSeekPlayer) return false;
        // areEqual treats two null ids as equal; the constructor does not check for null, so such
        // instances can exist.
        if(!Intrinsics.areEqual(this.movieId, args.movieId)) return false;
        return this.fromDeepLink == args.fromDeepLink;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so
        // shouldSeekPlayer true starts the hash at 1231 * 31 = 38161.
        int result = (this.shouldSeekPlayer ? 1231 : 1237) * 31;
        result = StringBuilderHelper.combineHash(this.movieId, result, 31);
        // fromDeepLink is added last, without another multiply by 31.
        result += (this.fromDeepLink ? 1231 : 1237) ;
        return result;
    }

    @Override
    public String toString() {
        return "MovieDetailsFragmentArgs(shouldSeekPlayer=" + this.shouldSeekPlayer + ", movieId=" + this.movieId + ", fromDeepLink=" + this.fromDeepLink + ")";
    }
}
