/*
 * Navigation direction that sends a category link to the all-movies destination. getActionId names
 * the navigation action, and getArguments packs the link into a fresh Bundle under the key
 * categoryLink, from which the destination reads it back by that name.
 */
package app.navigation.args;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.vod.R;

public final class ActionGlobalAllMoviesFragment implements NavDirections {
    public final String categoryLink;

    public ActionGlobalAllMoviesFragment(String categoryLink) {
        // A null link throws here, so the Bundle value and hashCode never see null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryLink, "categoryLink");
        this.categoryLink = categoryLink;
    }

    @Override
    public final Bundle getArguments() {
        Bundle output = new Bundle();
        // The key string must match the argument name declared for the destination, so renaming
        // only one side breaks the lookup.
        output.putString("categoryLink", this.categoryLink);
        return output;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_allMovies;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionGlobalAllMoviesFragment)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(categoryLink, ((ActionGlobalAllMoviesFragment) obj).categoryLink)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return categoryLink.hashCode();
    }

    public final String toString() {
        return "ActionGlobalAllMoviesFragment(categoryLink=" + categoryLink + ')';
    }
}
