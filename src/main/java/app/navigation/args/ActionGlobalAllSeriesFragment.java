/*
 * Navigation direction that sends a category link to the all-series destination. Each getArguments
 * call builds a new Bundle holding the link under categoryLink, and equality and hashing use the
 * link alone.
 */
package app.navigation.args;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.vod.R;

public final class ActionGlobalAllSeriesFragment implements NavDirections {
    public final String categoryLink;

    public ActionGlobalAllSeriesFragment(String categoryLink) {
        // The link is null-checked, which keeps hashCode free of a null branch.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryLink, "categoryLink");
        this.categoryLink = categoryLink;
    }

    @Override
    public final Bundle getArguments() {
        Bundle output = new Bundle();
        // This key name has to match the destination's declared argument, or the link is not found
        // there.
        output.putString("categoryLink", this.categoryLink);
        return output;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_allSeries;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionGlobalAllSeriesFragment)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(categoryLink, ((ActionGlobalAllSeriesFragment) obj).categoryLink)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return categoryLink.hashCode();
    }

    public final String toString() {
        return "ActionGlobalAllSeriesFragment(categoryLink=" + categoryLink + ')';
    }
}
