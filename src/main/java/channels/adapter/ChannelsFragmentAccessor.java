package channels.adapter;

import com.cyronix.live.tv.channels.ChannelsFragment;

import kotlin.jvm.functions.Function0;

/**
 * Function0 whose index picks the value invoke returns.
 */
public final class ChannelsFragmentAccessor extends s6.g implements Function0 {
    public final int index;
    public final ChannelsFragment fragment;

    public ChannelsFragmentAccessor(ChannelsFragment channelsFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = channelsFragment;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 2 read from fragment.T(). Any other index returns the fragment itself.
        switch (index) {
            case 0:
                return this.fragment.T().m();
            case 1:
                return this.fragment.T().f();
            case 2:
                return this.fragment.T().e();
            default:
                return this.fragment;
        }
    }
}
