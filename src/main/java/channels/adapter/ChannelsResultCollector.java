/*
 * Reacts to each live-channels UI state a flow emits. Loading is ignored and an error is shown as
 * a message; a "refresh" error first asks the login view model to refresh the session. A channel
 * list is filtered by sub-category and wired into the player overlay: it rebuilds the category
 * set, sets the title and count texts and selects the first channel. It also attaches adapters and
 * listeners to the channel list, action menu, category panel and search keyboard, all reached
 * through the fragment's baseFragmentHelper. Each list emission builds these helpers anew and
 * assigns fresh listeners over the previous ones.
 */
package channels.adapter;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.player.overlay.ChannelItemListener;

import app.channel.Channel;
import app.databinding.PlayerLayout;
import selection.SelectionState;
import app.keyboard.KeyboardResultListener;
import app.live.LiveChannelsViewModel;
import app.live.UpdateCategoriesJob;
import app.auth.flow.LoginViewModel;
import app.panel.MenuPanel;
import app.player.overlay.ChannelListController;
import app.player.overlay.ChannelStreamManager;
import app.player.overlay.MenuCollectJob;
import app.player.overlay.PanelController;
import app.playermenu.MenuAdapter;
import app.playermenu.MenuItem;
import app.playermenu.MenuItemType;
import keystore.KeyStoreHelper;
import app.session.SessionEvent;
import app.live.state.LiveChannelsState;
import app.live.state.LiveErrorState;
import app.live.state.LiveLoadingState;
import app.live.state.LiveUiState;
import app.ui.ColorUtils;

import com.app.core.keyboard.ui.ZinaKeyboard;
import com.cyronix.live.tv.channels.ChannelsFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChannelsResultCollector implements FlowCollector {
    public final ChannelsFragment fragment;
    public final int subCategoryId;
    /**
     * Gets the same set instance that is handed to the asynchronously launched
     * UpdateCategoriesJob.
     */
    public final SelectionState filterState;
    /**
     * Used as the format argument of the header shown in titleView.
     */
    public final String title;

    public ChannelsResultCollector(ChannelsFragment channelsFragment, int subCategoryId, SelectionState selectionState, String title) {
        this.fragment = channelsFragment;
        this.subCategoryId = subCategoryId;
        this.filterState = selectionState;
        this.title = title;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast assumes the flow emits only LiveUiState values; anything else throws
        // ClassCastException.
        LiveUiState it = (LiveUiState) obj;
        if (it instanceof LiveLoadingState) {
            // nothing to show while loading
        }
        else if (it instanceof LiveErrorState) {
            String display = ((LiveErrorState) it).message;
            // The literal message "refresh" acts as a signal rather than user text: it triggers a
            // session refresh and is replaced by a readable notice.
            if (Intrinsics.areEqual(display, "refresh")) {
                ((LoginViewModel) this.fragment.mainViewModelDelegate.getValue()).handleEvent(SessionEvent.REFRESH);
                display = "Refreshing your Session...";
            }
            Object object = ColorUtils.showMessage(this.fragment.requireActivity(), display, 0, android.R.color.white, android.R.color.black, new ChannelsFragmentSupplier(this.fragment, 1), continuation);
            // If showMessage suspended, its marker is returned so the collection suspends too;
            // otherwise this emission completes with Unit.
            return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : kotlin.Unit.INSTANCE;
        }
        else if (it instanceof LiveChannelsState) {
            List list = ((LiveChannelsState) it).data;
            int subId = this.subCategoryId;
            // -1 means no sub-category, which is also the default from ChannelsFragmentArgs, so
            // the full list is kept. Otherwise only channels whose sub equals the id are
            // kept.
            if (subId != -1) {
                this.fragment.getChannelsViewModel();
                List filtered = new ArrayList();
                // For example, with subCategoryId 5 and channels whose sub values are 5, 3 and 5,
                // the first and third are kept, in their original order.
                for (Object element : list) {
                    Channel channel = (Channel) element;
                    if (channel.sub == subId) {
                        filtered.add(element);
                    }
                }
                list = filtered;
            }
            // An empty list leaves listPanel's visibility unchanged rather than hiding it.
            if (!list.isEmpty()) {
                ((PlayerLayout) this.fragment.getBinding()).listPanel.setVisibility(View.VISIBLE);
            }
            LiveChannelsViewModel channelsViewModel = this.fragment.getChannelsViewModel();
            String[] initialCategories = {"All"};
            // "All" goes in first, and LinkedHashSet keeps insertion order and ignores duplicates,
            // so it stays the first entry.
            LinkedHashSet categoriesSet = new LinkedHashSet(MapsKt.mapCapacity(1));
            categoriesSet.add(initialCategories[0]);
            // Launched on the view model's scope and dispatcher, so this emit does not wait for
            // the job to finish.
            BuildersKt.launch(ViewModelKt.getViewModelScope(channelsViewModel), channelsViewModel.dispatcher.getDispatcher(), CoroutineStart.DEFAULT, new UpdateCategoriesJob(list, categoriesSet, null));
            this.filterState.categories = categoriesSet;
            PlayerLayout playerLayout = (PlayerLayout) this.fragment.getBinding();
            Object[] headerArgs = new Object[]{this.title};
            String header = this.fragment.requireContext().getResources().getString(2132017342, headerArgs);
            playerLayout.titleView.setText(header);
            // Counts the filtered list, so a sub-category shows only its own total.
            Object[] countArgs = new Object[]{Integer.valueOf(list.size())};
            String count = this.fragment.requireContext().getResources().getString(2132017212, countArgs);
            playerLayout.channelCount.setText(count);

            ChannelListController controller = this.fragment.baseFragmentHelper;
            ChannelStreamManager channelStreamManager = new ChannelStreamManager(controller, list, this.fragment.getChannelsViewModel(), LifecycleOwnerKt.getLifecycleScope(this.fragment), this.fragment.keyLoginPrefs);
            // The first channel becomes the initial selection; with an empty list nothing is
            // selected and the adapter is not notified.
            Channel activeChannel = (!list.isEmpty()) ? (Channel) CollectionsKt.first(list) : null;
            RecyclerView rv = channelStreamManager.view.channelList;
            if (activeChannel != null) controller.selectedChannelData.setValue(activeChannel);
            controller.setChannels(list, false);
            ChannelsAdapter channelsAdapter = controller.channelAdapter;
            // Clicks in the channel list reach this emission's ChannelStreamManager through
            // ChannelItemListener.
            channelsAdapter.listener = new ChannelItemListener(channelStreamManager);

            rv.requestFocus();
            rv.setItemAnimator(null);
            if (activeChannel != null) channelsAdapter.notifyChannelSelected(activeChannel);

            // A fixed menu of eight actions, shown in this order; each MenuItem carries its type
            // plus two resource ids.
            List items = CollectionsKt.listOf(new MenuItem[]{new MenuItem(MenuItemType.Search, 2132017529, 2131231041), new MenuItem(MenuItemType.Type, 2132017560, 2131231055), new MenuItem(MenuItemType.AddToFavorite, 2132017186, 2131231006), new MenuItem(MenuItemType.FavoriteList, 2132017331, 2131231005), new MenuItem(MenuItemType.TimeShift, 2132017555, 2131231053), new MenuItem(MenuItemType.Next, 2132017500, 2131231029), new MenuItem(MenuItemType.Prev, 2132017517, 2131231036), new MenuItem(MenuItemType.ShowStats, 2132017548, 2131231052)});
            ChannelListController controller2 = this.fragment.baseFragmentHelper;
            LiveChannelsViewModel menuViewModel = this.fragment.getChannelsViewModel();
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
            KeyStoreHelper prefs = this.fragment.keyLoginPrefs;
            // All of the panel's fields are set before MenuCollectJob is launched with it.
            MenuPanel menuPanel = new MenuPanel();
            menuPanel.helper = controller2;
            menuPanel.viewModel = menuViewModel;
            menuPanel.prefs = prefs;
            menuPanel.binding = controller2.binding;
            // Runs on the fragment's lifecycle scope, so it is cancelled when that lifecycle is
            // destroyed.
            BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MenuCollectJob(menuPanel, null));
            RecyclerView actionMenuRecycler = ((PlayerLayout) menuPanel.binding).menuRecyclerView;
            // The menu listener receives the filtered list, the same one the channel list shows.
            app.playermenu.MenuListener menuListener = new app.playermenu.MenuListener(menuPanel, list);
            MenuAdapter menuAdapter = controller2.scrollHelper;
            menuAdapter.listener = menuListener;
            menuAdapter.submitList(items);
            actionMenuRecycler.setLayoutManager(new LinearLayoutManager(actionMenuRecycler.getContext()));
            actionMenuRecycler.setAdapter(menuAdapter);
            // Declares that adapter changes do not alter the RecyclerView's own size, so it can
            // skip a full re-layout.
            actionMenuRecycler.setHasFixedSize(true);
            actionMenuRecycler.setItemAnimator(null);

            ChannelListController controller3 = this.fragment.baseFragmentHelper;
            // The category panel and the search panel below are separate PanelController instances
            // over the same controller and view model.
            PanelController categoryPanel = new PanelController(controller3, this.fragment.getChannelsViewModel(), 1);
            app.player.overlay.TypeFilterListener categoryListener = new app.player.overlay.TypeFilterListener(categoryPanel, list);
            RecyclerView categoryRecycler = categoryPanel.binding.categoriesRecyclerView;
            // This SelectionState serves as the category list's adapter and holds its click
            // listener.
            SelectionState categoryAdapter = controller3.viewModel;
            categoryAdapter.clickListener = categoryListener;
            categoryRecycler.setLayoutManager(new LinearLayoutManager(categoryRecycler.getContext()));
            categoryRecycler.setAdapter(categoryAdapter);

            ChannelListController controller4 = this.fragment.baseFragmentHelper;
            PanelController searchPanel = new PanelController(controller4, this.fragment.getChannelsViewModel(), 0);
            ChannelsAdapter searchAdapter = controller4.favoriteAdapter;
            // The search adapter starts with the filtered list; KeyboardResultListener also
            // receives that list, and the keyboard is bound with its own layout manager.
            searchAdapter.submitList(list);
            searchAdapter.listener = new app.player.overlay.SearchResultListener(searchPanel);
            PlayerLayout searchBinding = searchPanel.binding;
            ZinaKeyboard keyboard = (ZinaKeyboard) searchBinding.keyboard;
            ZinaKeyboard.bind(keyboard, searchAdapter, new LinearLayoutManager(searchBinding.root.getContext()), new KeyboardResultListener(searchPanel, 6, list));
        }
        // Loading, the list case and any other state finish with Unit; only the error path can
        // return the suspension marker.
        return kotlin.Unit.INSTANCE;
    }
}
