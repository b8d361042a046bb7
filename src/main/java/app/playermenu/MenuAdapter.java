/*
 * Binds a RecyclerView list of player menu rows and turns taps on those rows into player-screen
 * actions. onCreateViewHolder inflates a row, stores the parent's Context in the shared context
 * field and wraps the icon and title views in a RowBinding. onBindViewHolder draws each MenuItem
 * through bindIcon and attaches a MenuClickListener that carries the item and its adapter
 * position. That listener updates selectedPosition and calls dispatchAction, which reads the
 * MenuListener's panel and channel list and switches on the item type to show or hide views,
 * change controller state, toggle favorites, filter the list, start time shift or scroll. context
 * must be set before bindIcon runs and listener before dispatchAction runs, or each throws
 * UninitializedPropertyAccessException.
 */
package app.playermenu;

import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.ViewModelKt;

import action.PlayerAction;

import adapter.BaseListAdapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding2.RowBinding;

import app.channel.Channel;

import channels.adapter.ChannelsAdapter;

import com.app.core.data.security.decryption.AESDecryption;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.RequestManager;
import com.google.android.exoplayer2.ui.PlayerView;

import app.panel.MenuPanel;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.StringsKt;


import app.live.LiveAddLauncher;
import app.live.LiveChannelsViewModel;
import app.live.LiveDeleteLauncher;

import app.player.overlay.ChannelListController;

import app.databinding.PlayerLayout;

import kotlin.jvm.internal.Intrinsics;

import selection.SelectionState;

import app.time.TimeConfig;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MenuAdapter extends BaseListAdapter {
    /**
     * Shared by every instance and handed to the BaseListAdapter constructor.
     */
    public static final MenuDiffCallback DIFF_CALLBACK = new MenuDiffCallback();
    /**
     * Assigned from the parent view each time onCreateViewHolder runs; bindIcon reads it to
     * resolve title strings, so it must be set before any row is bound.
     */
    public Context context;
    /**
     * When true, the AddToFavorite row is drawn with a fixed alternate icon and title instead of
     * its own resources; the AddToFavorite branch of dispatchAction updates it from the selected
     * channel's favorite flag.
     */
    public boolean favoriteEnabled;
    /**
     * Supplies the panel and the channel list that dispatchAction works on; it must be assigned
     * before the first click is handled.
     */
    public MenuListener listener;
    /**
     * Glide request manager given to the constructor, used by bindIcon for every icon load.
     */
    public final RequestManager requestManager;
    /** One app-version key per package name (what Glide's ApplicationVersionSignature caches). */
    private static final ConcurrentHashMap PACKAGE_NAME_TO_KEY = new ConcurrentHashMap();
    /**
     * Adapter position of the highlighted Search or Type row, or -1 when none; onBindViewHolder
     * marks the row with this position as selected.
     */
    public int selectedPosition;

    public MenuAdapter(RequestManager n_2Var) {
        super(DIFF_CALLBACK);
        this.requestManager = n_2Var;
        // Starting at -1 means no row is drawn selected until a Search or Type row is clicked.
        this.selectedPosition = -1;
    }

    /**
     * Loads drawable resource i into imageView through Glide and sets textView to string resource
     * i2. The load uses the view Context's theme and carries a resource signature, so cached
     * results are keyed by the app and its current configuration. The lookup in
     * PACKAGE_NAME_TO_KEY fills that map at most once per package name per process.
     */
    public static final void bindIcon(MenuAdapter menuAdapter, ImageView imageView, int i, TextView textView, int i2) {
        // Boxed to Integer so the load(Integer) overload treats the value as a drawable resource
        // id.
        Integer iconResource = i;
        RequestManager requestManager = menuAdapter.requestManager;
        RequestBuilder requestBuilder = requestManager.as(Drawable.class);
        com.bumptech.glide.request.BaseRequestOptions loaded = requestBuilder.load(iconResource);
        Context builderContext = imageView.getContext();
        com.bumptech.glide.request.BaseRequestOptions themed = (RequestBuilder) loaded.theme(builderContext.getTheme());
        String packageName = builderContext.getPackageName();
        ConcurrentHashMap versionKeys = PACKAGE_NAME_TO_KEY;
        Key key = (Key) versionKeys.get(packageName);
        // Only the first call for this package name reaches this branch and builds a key from the
        // package's versionCode.
        if (key == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.getPackageName(), e);
                packageInfo = null;
            }
            // Example: versionCode 42 gives the key "42". If the package lookup fails, a fresh
            // random UUID is used instead.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            com.bumptech.glide.signature.ObjectKey versionKey = new com.bumptech.glide.signature.ObjectKey(version);
            // putIfAbsent returns the key another thread stored first, if any, so every caller
            // ends up with the same key for a package; null means this call's key was the one
            // stored.
            key = (Key) versionKeys.putIfAbsent(packageName, versionKey);
            if (key == null) {
                key = versionKey;
            }
        }
        // The signature combines the app version with the night-mode bits, so the themed icon reloads on a mode change
        int nightMode = builderContext.getResources().getConfiguration().uiMode & 0x30;
        ((RequestBuilder) themed.signature(com.bumptech.glide.signature.AndroidResourceSignature.obtain(builderContext))).into(imageView);
        // context is assigned only in onCreateViewHolder, so this throws if bindIcon runs before
        // any holder was created.
        Context context = menuAdapter.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        textView.setText(context.getString(i2));
    }

    /**
     * Highlights the row whose adapter position equals selectedPosition, chooses its icon and
     * title, and attaches a new click listener on each bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder j0Var, int i) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) j0Var;
        MenuItem menuItem = (MenuItem) getItem(i);
        // A null item in the list throws here instead of failing later in bindIcon.
        Intrinsics.checkNotNull(menuItem);
        MenuAdapter menuAdapter = menuViewHolder.adapter;
        boolean z = menuAdapter.selectedPosition == menuViewHolder.getAdapterPosition();
        RowBinding rowBinding = menuViewHolder.binding;
        rowBinding.rootView.setSelected(z);
        ImageView imageView = rowBinding.icon;
        TextView textView = rowBinding.title;
        MenuItemType menuItemType = MenuItemType.AddToFavorite;
        MenuItemType menuItemType2 = menuItem.type;
        // Only the AddToFavorite row reacts to favoriteEnabled; when the flag is true, a fixed
        // icon and string pair replaces the item's own resources.
        if (menuItemType2 == menuItemType && menuAdapter.favoriteEnabled) {
            bindIcon(menuAdapter, imageView, 2131231007, textView, 2132017523);
        } else {
            bindIcon(menuAdapter, imageView, menuItem.menuIconResource, textView, menuItem.menuNameResource);
        }
        // The listener captures getAdapterPosition() at bind time, and MenuClickListener compares
        // that value with selectedPosition on each click.
        rowBinding.rootView.setOnClickListener(new MenuClickListener(menuItem, menuAdapter, menuViewHolder.getAdapterPosition()));
    }

    /**
     * Inflates the row layout, requires its icon and title children, and stores the parent's
     * Context in context for later bindIcon calls.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        this.context = context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View viewInflate = LayoutInflater.from(context).inflate(2131623973, viewGroup, false);
        // i holds the id currently being looked up, so the error below names the first child that
        // is missing.
        int i = 2131427909;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131427909);
        if (imageView != null) {
            i = 2131427911;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131427911);
            if (textView != null) {
                return new MenuViewHolder(this, new RowBinding((ConstraintLayout) viewInflate, imageView, textView, 1));
            }
        }
        // Reached when the icon or the title child is absent; the message gives that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * Performs the action for menuItemType, where z is the row's selected state after the click.
     * The switch is on the enum ordinal, so cases 0 to 7 follow MenuItemType's declaration order:
     * Search, Type, AddToFavorite, FavoriteList, TimeShift, Next, Prev, ShowStats. Reordering that
     * enum changes which branch runs.
     */
    public final void dispatchAction(boolean z, MenuItemType menuItemType) {
        MenuListener l_2Var = this.listener;
        if (l_2Var == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        MenuPanel componentProvider = l_2Var.panel;
        List list = l_2Var.channels;
        PlayerLayout playerLayout = componentProvider.binding;
        View view = playerLayout.searchView;
        View view2 = playerLayout.typeView;
        ChannelListController channelListController = componentProvider.helper;
        LiveChannelsViewModel liveChannelsViewModel = componentProvider.viewModel;
        switch (menuItemType.ordinal()) {
            case 0:
                PlayerAction state = PlayerAction.OPEN_SEARCH;
                // The Search and Type panels exclude each other: selecting one shows it and hides
                // the other, and deselecting it hides it and returns the controller to OPEN_LIST.
                if (z) {
                    view.setVisibility(0);
                    view2.setVisibility(8);
                    channelListController.setState(state);
                    break;
                } else {
                    channelListController.getClass();
                    PlayerAction playerAction = PlayerAction.OPEN_LIST;
                    view.setVisibility(8);
                    channelListController.setState(playerAction);
                    break;
                }
            case 1:
                PlayerAction state2 = PlayerAction.OPEN_TYPE;
                if (z) {
                    view2.setVisibility(0);
                    view.setVisibility(8);
                    channelListController.setState(state2);
                    break;
                } else {
                    channelListController.getClass();
                    PlayerAction playerAction2 = PlayerAction.OPEN_LIST;
                    view2.setVisibility(8);
                    channelListController.setState(playerAction2);
                    break;
                }
            case 2:
                // AddToFavorite branch: it flips the selected channel's flag in the channel
                // adapter's row, syncs the menu's favorite row, then stores or removes the
                // favorite.
                boolean zIsEmpty = list.isEmpty();
                Channel channel = (Channel) channelListController.selectedChannelData.getValue();
                Boolean boolValueOf = channel != null ? Boolean.valueOf(channel.favorite) : null;
                // Nothing is flipped when the channel list is empty or no channel is selected.
                if (!zIsEmpty && channel != null && boolValueOf != null) {
                    boolean z2 = !boolValueOf.booleanValue();
                    ChannelsAdapter channelsAdapter = channelListController.channelAdapter;
                    // The channel adapter's row is changed only while that adapter has a
                    // selection; at -1 the row is left as it is.
                    if (channelsAdapter.selectedPosition != -1) {
                        List list2 = channelsAdapter.channelList;
                        if (list2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("channelList");
                            throw null;
                        }
                        ((Channel) list2.get(channelsAdapter.selectedPosition)).favorite = z2;
                        channelsAdapter.notifyItemChanged(channelsAdapter.selectedPosition);
                    }
                }
                // channel.favorite is read after the adapter update above, so both the menu icon
                // and the add-or-delete choice follow whatever value it holds now.
                if (channel != null) {
                    boolean zIsFavorite = channel.favorite;
                    MenuAdapter menuAdapter = channelListController.scrollHelper;
                    if (menuAdapter.favoriteEnabled != zIsFavorite) {
                        menuAdapter.favoriteEnabled = zIsFavorite;
                        // Only position 2 is refreshed, so that row is rebound with the new
                        // favoriteEnabled value.
                        menuAdapter.notifyItemChanged(2);
                    }
                    // A favorite channel is added through LiveAddLauncher and any other channel is
                    // removed through LiveDeleteLauncher; each is launched on the view model's
                    // scope and dispatcher.
                    if (channel.favorite) {
                        liveChannelsViewModel.getClass();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(liveChannelsViewModel), liveChannelsViewModel.dispatcher.getDispatcher(), CoroutineStart.DEFAULT, new LiveAddLauncher(channel, liveChannelsViewModel, null));
                    } else {
                        liveChannelsViewModel.getClass();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(liveChannelsViewModel), liveChannelsViewModel.dispatcher.getDispatcher(), CoroutineStart.DEFAULT, new LiveDeleteLauncher(channel, liveChannelsViewModel, null));
                    }
                }
                break;
            case 3:
                // FavoriteList branch: when selected, only channels whose favorite flag is true
                // are kept, e.g. A(fav), B, C(fav) gives [A, C], and the selection index resets to
                // 0. When deselected, the full list is restored. In both cases the list is hidden
                // afterwards.
                if (z) {
                    liveChannelsViewModel.getClass();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : list) {
                        Channel item = (Channel) obj;
                        Intrinsics.checkNotNullParameter(item, "it");
                        if (item.favorite) {
                            arrayList.add(obj);
                        }
                    }
                    channelListController.setChannels(arrayList, true);
                    SelectionState selectionState = channelListController.viewModel;
                    // Skips the full redraw when index 0 is already selected.
                    if (selectionState.selectedIndex != 0) {
                        selectionState.selectedIndex = 0;
                        selectionState.notifyDataSetChanged();
                    }
                } else {
                    channelListController.setChannels(list, true);
                }
                channelListController.hideList();
                break;
            case 4:
                // TimeShift branch: it does nothing when no channel is selected or its timeShift
                // value is null or empty.
                Channel channel2 = (Channel) channelListController.selectedChannelData.getValue();
                String str2 = channel2 != null ? channel2.timeShift : null;
                if (str2 != null && str2.length() != 0) {
                    AESDecryption aESDecryption = (AESDecryption) componentProvider.decryptor;
                    if (aESDecryption == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("decryptor");
                        throw null;
                    }
                    String strDecrypt = aESDecryption.decrypt(str2);
                    long j = TimeConfig.timeShift;
                    // Fill the decrypted URL template with the shifted current time and the shift itself
                    String strC0 = StringsKt.replace(strDecrypt, "CURRENT_TIME", String.valueOf((System.currentTimeMillis() / 1000) + TimeConfig.timeOffset - j), false);
                    // CURRENT_TIME must be replaced first, because replacing TIME first would also
                    // change the TIME inside CURRENT_TIME. Example: now 1000000 s, timeOffset 5
                    // and timeShift 3600 give CURRENT_TIME 996405 and TIME 3600.
                    String strC02 = StringsKt.replace(strC0, "TIME", String.valueOf(j), false);
                    Channel channel3 = (Channel) channelListController.selectedChannelData.getValue();
                    // The selected channel is read again here, and id 0 is used if that second
                    // read finds no channel.
                    long id = channel3 != null ? channel3.id : 0L;
                    channelListController.player.prepare(0, id, strC02);
                    Group group = playerLayout.timeShiftContainer;
                    PlayerAction playerAction3 = PlayerAction.TIME_SHIFT;
                    group.setVisibility(8);
                    channelListController.setState(playerAction3);
                    playerLayout.programListView.setVisibility(8);
                    channelListController.setState(playerAction3);
                    // Turns on the player view's built-in controller and shows it at once.
                    PlayerView playerView = playerLayout.playerView;
                    playerView.setUseController(true);
                    playerView.showController();
                    return;
                }
                break;
            // Next and Prev only call the controller's scroll methods.
            case 5:
                channelListController.scrollForward();
                break;
            case 6:
                channelListController.scrollBackward();
                break;
            case 7:
                View view3 = playerLayout.statsView;
                // ShowStats shows the stats view when the row is selected and hides it otherwise.
                if (z) {
                    view3.setVisibility(0);
                    return;
                } else {
                    view3.setVisibility(8);
                    return;
                }
            default:
                // Any ordinal outside the eight known types throws.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Sets selectedPosition to -1 and calls notifyItemChanged() once for each index given. With no arguments,
     * selectedPosition keeps its value.
     */
    public final void resetAndSelect(int... iArr) {
        ArrayList arrayList = new ArrayList(iArr.length);
        for (int i : iArr) {
            // Because selectedPosition is cleared before each notify, every row passed in is
            // rebound as unselected.
            this.selectedPosition = -1;
            notifyItemChanged(i);
            arrayList.add(Unit.INSTANCE);
        }
    }
}
