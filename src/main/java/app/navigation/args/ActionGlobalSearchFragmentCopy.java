/*
 * Second navigation direction to the same search action id as ActionGlobalSearchFragment, holding
 * a nullable search URL. Its Bundle uses the same searchUrl key, so both classes produce identical
 * arguments for the same URL.
 */
package app.navigation.args;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.vod.R;

public final class ActionGlobalSearchFragmentCopy implements NavDirections {
    public final String searchUrl;

    public ActionGlobalSearchFragmentCopy(String searchUrl) {
        // No null check is made, so null is a valid URL value here.
        this.searchUrl = searchUrl;
    }

    @Override
    public final Bundle getArguments() {
        Bundle output = new Bundle();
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
        // Objects of ActionGlobalSearchFragment fail this check even when they have the same URL
        // and action id.
        if (!(obj instanceof ActionGlobalSearchFragmentCopy)) {
            return false;
        }
        if (!s6.f_2.a(searchUrl, ((ActionGlobalSearchFragmentCopy) obj).searchUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null URL hashes to 0.
        return searchUrl == null ? 0 : searchUrl.hashCode();
    }

    public final String toString() {
        return "ActionGlobalSearchFragment(searchUrl=" + searchUrl + ')';
    }
}
