/*
 * Swaps which of two layers in the fragment's vodBinding is shown, through ColorUtils.animateAlpha
 * with 250. Kind 0 sends primaryLayer to alpha 0.0 and secondaryLayer to 1.0; any other kind does
 * the reverse.
 */
package app.vod;

import databinding.PlayerInfoBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.ui.ColorUtils;

public final class VodFadeAction implements Function0 {
    public final int kind;
    public final BaseVodFragment fragment;

    public VodFadeAction(BaseVodFragment baseVodFragment, int i) {
        this.kind = i;
        this.fragment = baseVodFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // vodBinding is read when invoke runs, so the action may be built before the
                // binding exists, but it throws if run before the binding is set.
                PlayerInfoBinding playerInfoBinding = this.fragment.vodBinding;
                if (playerInfoBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vodBinding");
                    throw null;
                }
                // Both layers get the same 250 duration and are started one after the other, the
                // primary layer first.
                ColorUtils.animateAlpha(playerInfoBinding.primaryLayer, 0.0f, 250L);
                ColorUtils.animateAlpha(playerInfoBinding.secondaryLayer, 1.0f, 250L);
                return Unit.INSTANCE;
            default:
                PlayerInfoBinding playerInfoBinding2 = this.fragment.vodBinding;
                if (playerInfoBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vodBinding");
                    throw null;
                }
                ColorUtils.animateAlpha(playerInfoBinding2.primaryLayer, 1.0f, 250L);
                ColorUtils.animateAlpha(playerInfoBinding2.secondaryLayer, 0.0f, 250L);
                return Unit.INSTANCE;
        }
    }
}
