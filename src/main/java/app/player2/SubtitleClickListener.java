package app.player2;

import actions.CounterAction;

import android.view.View;

import androidx.fragment.app.T_2;

import app.dialog.BaseDialogFragment;

import s6.f_2;

public final class SubtitleClickListener implements View.OnClickListener {
    public final int tag;
    public final PlayerBaseFragment fragment;

    public SubtitleClickListener(PlayerBaseFragment playerBaseFragment, int i) {
        this.tag = i;
        this.fragment = playerBaseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Tag 0 opens the subtitle dialog. Any other tag sends CounterAction to the view model.
        switch (this.tag) {
            case 0:
                PlayerBaseFragment playerBaseFragment = this.fragment;
                BaseDialogFragment baseDialogFragment = playerBaseFragment.analyticsTracker;
                if (baseDialogFragment != null) {
                    T_2 childFragmentManager = playerBaseFragment.getChildFragmentManager();
                    f_2.e(childFragmentManager, "getChildFragmentManager(...)");
                    // Shown through the child fragment manager, so the dialog belongs to this
                    // fragment.
                    baseDialogFragment.showOnce(childFragmentManager);
                    return;
                }
                // A null subtitle dialog field is not tolerated, and this path always ends by
                // throwing.
                f_2.l("subtitleDialog");
                throw null;
            default:
                this.fragment.getViewModel().onAction(CounterAction.INSTANCE);
                return;
        }
    }
}
