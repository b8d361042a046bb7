/*
 * Handles a dialog button press, with kind choosing one of three actions on target. Kinds 0 and 1
 * read the category screen's current UI state and take the download value of its extra category.
 * When that value is present, they navigate by deep link to an Adult channels route. Kind 0
 * expects a SyvanoCategoryFragment and ends the route in "/0", while kind 1 expects a
 * ZinaCategoryFragment and ends it in "/0/false". Any other kind finishes the host activity, and
 * the dialog and button index are never used.
 */
package app.syvano;

import app.auth.flow.LoginViewModel;
import app.category.Category;
import app.category.state.CategoryScreenState;
import app.host.ActivityHost;
import androidx.navigation.NavDeepLinkRequest;

import com.cyronix.live.tv.category.syvano.SyvanoCategoryFragment;
import com.cyronix.live.tv.category.zina.ZinaCategoryFragment;

import android.content.DialogInterface;
import android.net.Uri;

public final class AdultConfirmListener implements DialogInterface.OnClickListener {
    // Selects which action this instance performs; target is cast to match it.
    public final int kind;
    /**
     * Must be of the type that the kind's branch casts to, or onClick throws ClassCastException.
     */
    public final Object target;

    public AdultConfirmListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                SyvanoCategoryFragment fragment = (SyvanoCategoryFragment) this.target;
                String downloadUrl;
                // The state flow is read at click time, so the URL comes from the latest state and
                // not from the state when the dialog was built.
                Category it = ((CategoryScreenState) ((LoginViewModel) fragment.getViewModel()).getUiStateFlow().getValue()).response.extra;
                if (it != null) {
                    downloadUrl = it.download;
                } else {
                    downloadUrl = null;
                }
                // When extra or its download is null, the click does nothing and no navigation
                // happens.
                if (downloadUrl != null) {
                    // The URL is encoded so its slashes and reserved characters stay inside one
                    // path segment; for example, a download of "a/b" becomes "a%2Fb".
                    Uri uri = Uri.parse("zina://channels/Adult/" + Uri.encode(downloadUrl) + "/0");
                    NavDeepLinkRequest mediaCollectionDaoImpl = new NavDeepLinkRequest(uri, null, null);
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(mediaCollectionDaoImpl);
                }
                return;
            }
            case 1: {
                ZinaCategoryFragment fragment = (ZinaCategoryFragment) this.target;
                String downloadUrl;
                Category it = ((CategoryScreenState) ((LoginViewModel) fragment.getViewModel()).getUiStateFlow().getValue()).response.extra;
                if (it != null) {
                    downloadUrl = it.download;
                } else {
                    downloadUrl = null;
                }
                if (downloadUrl != null) {
                    Uri uri = Uri.parse("zina://channels/Adult/" + Uri.encode(downloadUrl) + "/0/false");
                    NavDeepLinkRequest mediaCollectionDaoImpl = new NavDeepLinkRequest(uri, null, null);
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(mediaCollectionDaoImpl);
                }
                return;
            }
            default:
                ((ActivityHost) this.target).activity.finish();
                return;
        }
    }
}
