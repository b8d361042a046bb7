/*
 * Holds the views of one channel row so the adapter reaches them without lookups; the constructor
 * only stores each reference, and getRoot hands out the outer ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/** View binding of a channel row (layout 2131623970), built by ChannelsAdapter in its order. */
public final class ChannelItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frame;
    public final TextView channelName;
    public final ConstraintLayout channelItem;
    public final TextView channelNumber;
    public final View separator;
    public final ImageButton favoriteButton;
    public final Group group;
    public final ImageButton timeShiftButton;

    /**
     * Arguments are positional and several share a type (channelName and channelNumber,
     * favoriteButton and timeShiftButton, root and channelItem), so a swapped pair still compiles
     * and only shows up on screen.
     */
    public ChannelItemBinding(ConstraintLayout root, FrameLayout frame, TextView channelName, ConstraintLayout channelItem,
                              TextView channelNumber, View separator, ImageButton favoriteButton, Group group,
                              ImageButton timeShiftButton) {
        this.root = root;
        this.frame = frame;
        this.channelName = channelName;
        this.channelItem = channelItem;
        this.channelNumber = channelNumber;
        this.separator = separator;
        this.favoriteButton = favoriteButton;
        this.group = group;
        this.timeShiftButton = timeShiftButton;
    }

    @Override
    public View getRoot() {
        // The row's outer root, not channelItem, is what the RecyclerView holder attaches.
        return root;
    }
}
