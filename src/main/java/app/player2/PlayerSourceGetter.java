/*
 * Function0 that, by the tag fixed at construction, returns the host activity's HLS (0), DASH (1)
 * or progressive (2) source, or the fragment itself for any other tag.
 */
package app.player2;

import kotlin.jvm.functions.Function0;

public final class PlayerSourceGetter extends s6.g implements Function0 {
    public final int tag;
    public final PlayerBaseFragment fragment;

    public PlayerSourceGetter(PlayerBaseFragment playerBaseFragment, int i) {
        super(0);
        this.tag = i;
        this.fragment = playerBaseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The activity is looked up on every call, so nothing is captured at construction.
        switch (this.tag) {
            case 0:
                return this.fragment.getHostActivity().getHlsSource();
            case 1:
                return this.fragment.getHostActivity().getDashSource();
            case 2:
                return this.fragment.getHostActivity().getProgressiveSource();
            default:
                return this.fragment;
        }
    }
}
