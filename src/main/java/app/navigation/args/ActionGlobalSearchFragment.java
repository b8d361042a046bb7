/*
 * Navigation direction to the search destination with an optional search URL. A null URL is
 * allowed: it goes into the Bundle as a null string, compares equal to another null through
 * areEqual, and hashes to 0.
 */
package app.navigation.args;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.vod.R;

/**
 * Unlike the other directions, searchUrl is stored without a check, and hashCode accepts it
 * being null.
 */
public final class ActionGlobalSearchFragment implements NavDirections {
    public final String searchUrl;

    public ActionGlobalSearchFragment(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    @Override
    public final Bundle getArguments() {
        Bundle output = new Bundle();
        // The URL is stored exactly as given, null included, under the key searchUrl.
        output.putString("searchUrl", this.searchUrl);
        return output;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_search_fragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionGlobalSearchFragment)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(searchUrl, ((ActionGlobalSearchFragment) obj).searchUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Returns zero for a null URL, which keeps hashCode consistent with equals when both URLs
        // are null.
        return searchUrl != null ? searchUrl.hashCode() : 0;
    }

    public final String toString() {
        return "ActionGlobalSearchFragment(searchUrl=" + searchUrl + ')';
    }
}
