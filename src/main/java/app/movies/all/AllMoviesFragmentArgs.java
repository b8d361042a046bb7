/*
 * Holds the one required navigation argument for the all-movies screen, a category link, and
 * rebuilds it from a Bundle. It also gives value equality, a hash and a readable string, all based
 * only on that link.
 */
package app.movies.all;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

import app.util.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AllMoviesFragmentArgs implements NavArgs {
    public final String categoryLink;

    public AllMoviesFragmentArgs(String categoryLink) {
        this.categoryLink = categoryLink;
    }

    @JvmStatic
    @NotNull
    public static final AllMoviesFragmentArgs fromBundle(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any read so that values in the bundle are unpacked with this app's class
        // loader.
        bundle.setClassLoader(AllMoviesFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null fail with different messages, so the two causes can
        // be told apart.
        if (!bundle.containsKey("categoryLink")) {
            throw new IllegalArgumentException("Required argument \"categoryLink\" is missing and does not have an android:defaultValue");
        }
        String categoryLink = bundle.getString("categoryLink");
        if (categoryLink != null) {
            return new AllMoviesFragmentArgs(categoryLink);
        }
        throw new IllegalArgumentException("Argument \"categoryLink\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllMoviesFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.categoryLink, ((AllMoviesFragmentArgs) other).categoryLink);
    }

    @Override
    public final int hashCode() {
        // This needs categoryLink to be non-null; fromBundle makes sure of that, but the public
        // constructor does not check.
        return this.categoryLink.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("AllMoviesFragmentArgs(categoryLink="), this.categoryLink, ')');
    }
}
