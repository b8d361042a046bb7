package app.playermenu;

import D3.x_2;

import T.I_2;

import actions.PlayerAction;

import adapters.BaseListAdapter;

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
import androidx.recyclerview.widget.j0_2;

import app.ui.binding2.RowBinding;

import app.channel.Channel;

import channels.adapter.ChannelsAdapter;

import com.app.core.data.security.decryption.AESDecryption;
import com.bumptech.glide.k_2;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.n_2;
import com.google.android.exoplayer2.audio.l_2;
import com.google.android.exoplayer2.ui.PlayerView;

import components.ComponentProvider;

import e6.m_2;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.p_2;

import app.list.DiffCallback;

import app.live.LiveAddLauncher;
import app.live.LiveChannelsViewModel;
import app.live.LiveDeleteLauncher;

import app.player.overlay.ChannelListController;

import playerui.PlayerLayout;

import s6.f_2;

import selection.SelectionState;

import timeshift.TimeConfig;

import z6.y_2;

/**
 * Adapter for the player menu rows. A selectedPosition of -1 means no row is selected.
 */
public final class MenuAdapter extends BaseListAdapter {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(11);
    public Context context;
    public boolean favoriteEnabled;
    public l_2 listener;
    public final n_2 requestManager;
    public int selectedPosition;

    public MenuAdapter(n_2 n_2Var) {
        super(DIFF_CALLBACK);
        this.requestManager = n_2Var;
        this.selectedPosition = -1;
    }

    /**
     * Loads the icon into imageView and sets the title text; callers pass either the item's own
     * resources or an override.
     */
    public static final void bindIcon(MenuAdapter menuAdapter, ImageView imageView, int i, TextView textView, int i2) {
        Integer iconResource = i;
        n_2 requestManager = menuAdapter.requestManager;
        k_2 requestBuilder = new k_2(requestManager.t, requestManager, Drawable.class, requestManager.u);
        A2.a_2 loaded = requestBuilder.G(iconResource);
        Context builderContext = requestBuilder.J;
        A2.a_2 themed = (k_2) loaded.u(builderContext.getTheme());
        String packageName = builderContext.getPackageName();
        // One version key is cached per package name. putIfAbsent keeps whichever key was stored
        // first, so callers that race here end up sharing it.
        ConcurrentHashMap versionKeys = C2.b_2.a;
        Key key = (Key) versionKeys.get(packageName);
        if (key == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.getPackageName(), e);
                packageInfo = null;
            }
            // If the package info can't be read, a random UUID becomes the version string; because
            // it is cached, it stays fixed for the rest of the process.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            C2.d versionKey = new C2.d(version);
            key = (Key) versionKeys.putIfAbsent(packageName, versionKey);
            if (key == null) {
                key = versionKey;
            }
        }
        // The signature combines the app version with the night-mode bits, so the themed icon reloads on a mode change
        int nightMode = builderContext.getResources().getConfiguration().uiMode & 0x30;
        ((k_2) themed.s(new C2.a_2(nightMode, key))).D(imageView);
        // context is only set by onCreateViewHolder; if it hasn't run yet, this path ends in a
        // throw.
        Context context = menuAdapter.context;
        if (context == null) {
            f_2.l("context");
            throw null;
        }
        textView.setText(context.getString(i2));
    }

    @Override
    public final void e(j0_2 j0Var, int i) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) j0Var;
        MenuItem menuItem = (MenuItem) h(i);
        f_2.c(menuItem);
        MenuAdapter menuAdapter = menuViewHolder.adapter;
        // The row shows as selected only when its holder's c() value equals selectedPosition.
        boolean z = menuAdapter.selectedPosition == menuViewHolder.c();
        RowBinding rowBinding = menuViewHolder.binding;
        rowBinding.layout.setSelected(z);
        ImageView imageView = rowBinding.icon;
        TextView textView = rowBinding.title;
        MenuItemType menuItemType = MenuItemType.AddToFavorite;
        MenuItemType menuItemType2 = menuItem.type;
        // While favoriteEnabled is set, the AddToFavorite row shows a different icon and title
        // from the ones stored on its item.
        if (menuItemType2 == menuItemType && menuAdapter.favoriteEnabled) {
            bindIcon(menuAdapter, imageView, 2131231007, textView, 2132017523);
        } else {
            bindIcon(menuAdapter, imageView, menuItem.menuIconResource, textView, menuItem.menuNameResource);
        }
        rowBinding.layout.setOnClickListener(new MenuClickListener(menuItem, menuAdapter, menuViewHolder.c()));
    }

    @Override
    public final j0_2 onCreateViewHolder(ViewGroup viewGroup) {
        f_2.f(viewGroup, "parent");
        Context context = viewGroup.getContext();
        // Stored here for bindIcon, so a row cannot be bound before any holder has been created.
        this.context = context;
        if (context == null) {
            f_2.l("context");
            throw null;
        }
        View viewInflate = LayoutInflater.from(context).inflate(2131623973, viewGroup, false);
        // i tracks which view ID is being looked up, so the exception names the first missing one:
        // icon first, then title.
        int i = 2131427909;
        ImageView imageView = (ImageView) R6.l_2.u(viewInflate, 2131427909);
        if (imageView != null) {
            i = 2131427911;
            TextView textView = (TextView) R6.l_2.u(viewInflate, 2131427911);
            if (textView != null) {
                return new MenuViewHolder(this, new RowBinding((ConstraintLayout) viewInflate, imageView, textView, 1));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * Carries out a menu action. z is the row's selected state after the click. listener must be
     * set before the first click; its u and v are cast to the ComponentProvider and the full
     * channel list.
     */
    public final void dispatchAction(boolean z, MenuItemType menuItemType) {
        l_2 l_2Var = this.listener;
        if (l_2Var == null) {
            f_2.l("listener");
            throw null;
        }
        ComponentProvider componentProvider = (ComponentProvider) l_2Var.u;
        List list = (List) l_2Var.v;
        PlayerLayout playerLayout = (PlayerLayout) componentProvider.playerLayout;
        View view = playerLayout.searchView;
        View view2 = playerLayout.typeView;
        ChannelListController channelListController = (ChannelListController) componentProvider.channelListController;
        LiveChannelsViewModel liveChannelsViewModel = (LiveChannelsViewModel) componentProvider.liveViewModel;
        // Cases follow MenuItemType ordinals, so reordering that enum changes which action runs.
        // Any other ordinal throws.
        switch (menuItemType.ordinal()) {
            case 0:
                PlayerAction state = PlayerAction.OPEN_SEARCH;
                // Showing search hides the type view. Deselecting it hides search and goes back to
                // OPEN_LIST.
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
                // Mirror of the search case, with the type view and search view swapped.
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
                boolean zIsEmpty = list.isEmpty();
                Channel channel = (Channel) channelListController.selectedChannelData.d();
                Boolean boolValueOf = channel != null ? Boolean.valueOf(channel.favorite) : null;
                // The flag is flipped in the channels adapter only when the list is non-empty and
                // that adapter has a selected row. Otherwise the favorite value below is read
                // unchanged.
                if (!zIsEmpty && channel != null && boolValueOf != null) {
                    boolean z2 = !boolValueOf.booleanValue();
                    ChannelsAdapter channelsAdapter = channelListController.channelAdapter;
                    if (channelsAdapter.selectedPosition != -1) {
                        List list2 = channelsAdapter.channelList;
                        if (list2 == null) {
                            f_2.l("channelList");
                            throw null;
                        }
                        ((Channel) list2.get(channelsAdapter.selectedPosition)).favorite = z2;
                        channelsAdapter.d(channelsAdapter.selectedPosition);
                    }
                }
                if (channel != null) {
                    boolean zIsFavorite = channel.favorite;
                    MenuAdapter menuAdapter = channelListController.scrollHelper;
                    // Index 2 is AddToFavorite's ordinal, so this expects the menu rows to be in
                    // enum order.
                    if (menuAdapter.favoriteEnabled != zIsFavorite) {
                        menuAdapter.favoriteEnabled = zIsFavorite;
                        menuAdapter.d(2);
                    }
                    // Storage follows the channel's final favorite value: LiveAddLauncher or
                    // LiveDeleteLauncher runs on the view model's io() dispatcher.
                    if (channel.favorite) {
                        liveChannelsViewModel.getClass();
                        y_2.m(I_2.i(liveChannelsViewModel), liveChannelsViewModel.dispatcher.io(), null, new LiveAddLauncher(channel, liveChannelsViewModel, null), 2);
                    } else {
                        liveChannelsViewModel.getClass();
                        y_2.m(I_2.i(liveChannelsViewModel), liveChannelsViewModel.dispatcher.io(), null, new LiveDeleteLauncher(channel, liveChannelsViewModel, null), 2);
                    }
                }
                break;
            case 3:
                // On selection, only favorite channels are shown and selectedIndex is reset to 0.
                // On deselection, the full list comes back. The list is hidden in both cases.
                if (z) {
                    liveChannelsViewModel.getClass();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : list) {
                        Channel item = (Channel) obj;
                        f_2.f(item, "it");
                        if (item.favorite) {
                            arrayList.add(obj);
                        }
                    }
                    channelListController.setChannels(arrayList, true);
                    SelectionState selectionState = channelListController.viewModel;
                    if (selectionState.selectedIndex != 0) {
                        selectionState.selectedIndex = 0;
                        selectionState.c();
                    }
                } else {
                    channelListController.setChannels(list, true);
                }
                channelListController.hideList();
                break;
            case 4:
                Channel channel2 = (Channel) channelListController.selectedChannelData.d();
                String str2 = channel2 != null ? channel2.timeShift : null;
                // Runs only when the selected channel has a non-empty timeShift. Otherwise nothing
                // happens.
                if (str2 != null && str2.length() != 0) {
                    AESDecryption aESDecryption = (AESDecryption) componentProvider.decryptor;
                    if (aESDecryption == null) {
                        f_2.l("decryptor");
                        throw null;
                    }
                    String strDecrypt = aESDecryption.decrypt(str2);
                    long j = TimeConfig.timeShift;
                    // This changes the default time zone for the whole process, not just for this
                    // call.
                    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
                    // Fill the decrypted URL template with the shifted current time and the shift itself
                    String strC0 = p_2.c0(strDecrypt, "CURRENT_TIME", String.valueOf((System.currentTimeMillis() / 1000) + TimeConfig.timeOffset - j));
                    String strC02 = p_2.c0(strC0, "TIME", String.valueOf(j));
                    Channel channel3 = (Channel) channelListController.selectedChannelData.d();
                    // If the selection was cleared after the URL was built, channel id 0 is used.
                    long id = channel3 != null ? channel3.id : 0L;
                    channelListController.player.play(0, id, strC02);
                    Group group = playerLayout.timeShiftContainer;
                    PlayerAction playerAction3 = PlayerAction.TIME_SHIFT;
                    group.setVisibility(8);
                    channelListController.setState(playerAction3);
                    playerLayout.programListView.setVisibility(8);
                    channelListController.setState(playerAction3);
                    PlayerView playerView = playerLayout.playerView;
                    playerView.setUseController(true);
                    playerView.g(playerView.f());
                    return;
                }
                break;
            case 5:
                channelListController.scrollForward();
                break;
            case 6:
                channelListController.scrollBackward();
                break;
            case 7:
                View view3 = playerLayout.statsView;
                // The stats view's visibility follows the ShowStats row's toggled state.
                if (z) {
                    view3.setVisibility(0);
                    return;
                } else {
                    view3.setVisibility(8);
                    return;
                }
            default:
                throw new x_2();
        }
    }

    /**
     * Sets selectedPosition to -1 and calls d() once for each index given. With no arguments,
     * selectedPosition keeps its value.
     */
    public final void resetAndSelect(int... iArr) {
        ArrayList arrayList = new ArrayList(iArr.length);
        for (int i : iArr) {
            this.selectedPosition = -1;
            d(i);
            arrayList.add(m_2.a);
        }
    }
}
