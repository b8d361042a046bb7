/*
 * Listens to the player control view and keeps the binding's controlsGroup in step with it, also
 * reporting each change to the fragment.
 */
package app.player2;

import com.google.android.exoplayer2.ui.PlayerControlView;

import databinding.PlayerViewBinding;

public final class PlayerVisibilityListener implements PlayerControlView.VisibilityListener {
    public final PlayerViewBinding binding;
    public final PlayerBaseFragment fragment;

    public PlayerVisibilityListener(PlayerViewBinding playerViewBinding, PlayerBaseFragment playerBaseFragment) {
        this.binding = playerViewBinding;
        this.fragment = playerBaseFragment;
    }

    @Override // com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener
    public final void onVisibilityChange(int i) {
        // Only View.VISIBLE (0) counts as shown. Any other value hides the group with GONE (8).
        boolean z = i == 0;
        this.binding.controlsGroup.setVisibility(!z ? 8 : 0);
        this.fragment.onControllerVisibilityChanged(z);
    }
}
