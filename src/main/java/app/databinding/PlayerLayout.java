package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding of the live player screen (layout 2131624013), built by ChannelsBindingInflater from
 * the views it looks up, in its order. The panels the inflater only checks are looked up here.
 */
public final class PlayerLayout implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final TextView titleView;
    public final Group infoOverlay;
    public final TextView infoName;
    public final TextView infoNumber;
    public final TextView infoType;
    public final RecyclerView channelList;
    public final RecyclerView categoriesRecyclerView;
    public final TextView numberChannelName;
    public final TextView numberDigits;
    public final View programListView;
    public final Group numberOverlay;
    public final LinearProgressIndicator numberProgress;
    public final Group menuGroup;
    public final TextView channelCount;
    /** The on-screen keyboard (a ZinaKeyboard) of the search panel. */
    public final View keyboard;
    public final PlayerView playerView;
    public final RecyclerView menuRecyclerView;
    public final Group timeShiftContainer;
    public final PlayerView alternatePlayerView;
    public final TextView statusText;
    /**
     * The channel list panel, the type panel, the search panel, and the stats line: the status line,
     * the one view the inflater hands on that the menu's Show stats can mean (its 2131428048 is only
     * checked for, so no field holds it).
     */
    public final View listPanel;
    public final View typeView;
    public final View searchView;
    public final TextView statsView;

    public PlayerLayout(ConstraintLayout root, TextView titleView, Group infoOverlay, TextView infoName, TextView infoNumber,
                        TextView infoType, RecyclerView channelList, RecyclerView categoriesRecyclerView, TextView numberChannelName,
                        TextView numberDigits, View programListView, Group numberOverlay, LinearProgressIndicator numberProgress,
                        Group menuGroup, TextView channelCount, View keyboard, PlayerView playerView,
                        RecyclerView menuRecyclerView, Group timeShiftContainer, PlayerView alternatePlayerView, TextView statusText) {
        this.root = root;
        this.rootView = root;
        this.titleView = titleView;
        this.infoOverlay = infoOverlay;
        this.infoName = infoName;
        this.infoNumber = infoNumber;
        this.infoType = infoType;
        this.channelList = channelList;
        this.categoriesRecyclerView = categoriesRecyclerView;
        this.numberChannelName = numberChannelName;
        this.numberDigits = numberDigits;
        this.programListView = programListView;
        this.numberOverlay = numberOverlay;
        this.numberProgress = numberProgress;
        this.menuGroup = menuGroup;
        this.channelCount = channelCount;
        this.keyboard = keyboard;
        this.playerView = playerView;
        this.menuRecyclerView = menuRecyclerView;
        this.timeShiftContainer = timeShiftContainer;
        this.alternatePlayerView = alternatePlayerView;
        this.statusText = statusText;
        this.listPanel = root.findViewById(2131427517);
        this.typeView = root.findViewById(2131427498);
        this.searchView = root.findViewById(2131427811);
        this.statsView = statusText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
