/*
 * Click listener for PlayerBaseFragment whose tag picks the action. Tag 0 shows the fragment's
 * dialog held in analyticsTracker; any other tag sends CounterAction to the player view model.
 */
package app.player2;

import actions.CounterAction;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleClickListener implements View.OnClickListener {
    public final int tag;
    public final PlayerBaseFragment fragment;

    public SubtitleClickListener(PlayerBaseFragment playerBaseFragment, int i) {
        this.tag = i;
        this.fragment = playerBaseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.tag) {
            case 0:
                PlayerBaseFragment playerBaseFragment = this.fragment;
                BaseDialogFragment baseDialogFragment = playerBaseFragment.analyticsTracker;
                // The field is late-initialised, so a click before it is assigned throws
                // UninitializedPropertyAccessException reporting subtitleDialog.
                if (baseDialogFragment != null) {
                    // The child fragment manager ties the dialog to this fragment rather than to
                    // its activity.
                    FragmentManager childFragmentManager = playerBaseFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    baseDialogFragment.showOnce(childFragmentManager);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("subtitleDialog");
                throw null;
            default:
                // The view model's counter steps up and wraps from 4 back to 0.
                this.fragment.getPlayerViewModel().onAction(CounterAction.INSTANCE);
                return;
        }
    }
}
