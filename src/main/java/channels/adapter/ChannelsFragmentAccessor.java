/*
 * Lets callers lazily reach the host activity's ViewModel store, default creation extras or
 * default provider factory, or else the fragment itself. It works as a no-argument Kotlin function
 * whose branch is chosen once, by the index given at construction.
 */
package channels.adapter;

import com.cyronix.live.tv.channels.ChannelsFragment;

import kotlin.jvm.functions.Function0;

public final class ChannelsFragmentAccessor extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int index;
    public final ChannelsFragment fragment;

    public ChannelsFragmentAccessor(ChannelsFragment channelsFragment, int index) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.index = index;
        this.fragment = channelsFragment;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 2 read from fragment.requireActivity(). Any other index returns the fragment itself.
        switch (index) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so indexes 0 to 2 only work after attach.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
