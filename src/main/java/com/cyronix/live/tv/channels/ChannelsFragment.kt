/*
 * Sets up a full-screen live player. onViewReady builds a ChannelListController over the layout,
 * the player and two channel adapters, attaches a number picker to it, and starts collecting the
 * category's channels in the view's lifecycle scope. One SelectionState instance goes to both the
 * controller and the collection, so they share the current selection. Remote keys reach onKey both
 * through the root layout's keyHandler and through the activity's dispatchKeyEvent. Each key it
 * consumes restarts the auto-hide timer.
 */
package com.cyronix.live.tv.channels

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.auth.flow.LoginViewModel
import app.databinding.PlayerLayout
import app.live.LiveChannelsViewModel
import app.player.overlay.ChannelListController
import app.player.overlay.ChannelNumberPicker
import app.player.overlay.autoHideControls
import app.player3.PlaybackController
import app.playermenu.MenuAdapter
import channels.adapter.ChannelsAdapter
import channels.adapter.ChannelsBindingInflater
import channels.adapter.ChannelsFragmentAccessor
import channels.adapter.ChannelsFragmentArgs
import channels.adapter.ChannelsFragmentBase
import channels.adapter.ChannelsFragmentSupplier
import channels.adapter.ChannelsRootLayout
import channels.adapter.collectChannels
import com.bumptech.glide.RequestManager
import com.cyleto.zinatv.MainActivity
import container.AppContainer
import keystore.KeyStoreHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import selection.SelectionState

/**
 * The live channels screen: a full-screen player of the channels of one category (its URL and
 * sub-category come in the arguments), with the channel list, the side menu, number zapping and
 * the info banner over it.
 */
class ChannelsFragment : ChannelsFragmentBase<PlayerLayout, LiveChannelsViewModel>() {
    /**
     * This may be null; it is passed as it stands to every adapter built in onViewReady.
     */
    @JvmField
    var glide: RequestManager? = null

    lateinit var keyLoginPrefs: KeyStoreHelper

    /**
     * This is assigned in onViewReady. Any key handled before then would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var baseFragmentHelper: ChannelListController

    private lateinit var numberPicker: ChannelNumberPicker

    /**
     * Holds the running auto-hide timer, so that at most one started here runs at a time.
     */
    private var autoHideJob: Job? = null

    val channelsViewModel: LiveChannelsViewModel by viewModels()

    /**
     * The three accessors supply the store, the creation extras and the factory, in that order.
     * The view model is created on first access to the delegate.
     */
    @JvmField
    val mainViewModelDelegate: Lazy<LoginViewModel> = createViewModelLazy(
        LoginViewModel::class,
        ChannelsFragmentAccessor(this, 0) as () -> androidx.lifecycle.ViewModelStore,
        ChannelsFragmentAccessor(this, 1) as () -> androidx.lifecycle.viewmodel.CreationExtras,
        ChannelsFragmentAccessor(this, 2) as () -> androidx.lifecycle.ViewModelProvider.Factory,
    )

    /**
     * The player is created on first access, which happens while onViewReady builds the
     * controller.
     */
    private val player: PlaybackController by lazy(ChannelsFragmentSupplier(this, 0) as () -> PlaybackController)

    @Suppress("UNCHECKED_CAST")
    override val bindingInflater =
        ChannelsBindingInflater.BINDING_INFLATER as (LayoutInflater, ViewGroup?, Boolean) -> PlayerLayout

    override fun createViewModel() = channelsViewModel

    override fun onViewReady() {
        val args = ChannelsFragmentArgs.fromBundle(requireArguments())
        val selection = SelectionState()
        // The two ChannelsAdapter instances differ only in their boolean flag. Both share the same
        // glide.
        baseFragmentHelper = ChannelListController(
            binding, player, ChannelsAdapter(glide, false), MenuAdapter(glide), selection,
            ChannelsAdapter(glide, true), viewLifecycleOwner.lifecycle,
        )
        numberPicker = ChannelNumberPicker(binding, baseFragmentHelper, viewLifecycleOwner.lifecycleScope)
        // Collection runs in the view's scope, so it stops when the view is destroyed and starts
        // again with a new one.
        viewLifecycleOwner.lifecycleScope.launch {
            collectChannels(this@ChannelsFragment, args.channelsUrl, args.subCategoryId, selection, args.categoryName)
        }
        // keys forwarded by MainActivity come through dispatchKeyEvent, and are not taken twice
        (binding.root as ChannelsRootLayout).keyHandler = { !AppContainer.keyEventsBlocked && onKey(it) }
    }

    /** Digits switch by number; OK opens the channel list, MENU the side menu, BACK closes them. */
    override fun dispatchKeyEvent(event: KeyEvent, activity: MainActivity): Boolean =
        onKey(event) || super.dispatchKeyEvent(event, activity)

    /** The keys the screen takes itself; false hands the key on to the focused view. */
    private fun onKey(event: KeyEvent): Boolean {
        // Key-up and repeat actions other than ACTION_DOWN return false, so they pass on
        // untouched.
        if (event.action != KeyEvent.ACTION_DOWN) return false
        val list = binding.listPanel
        when (event.keyCode) {
            in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> numberPicker.onDigit(event.displayLabel.toString())
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                // While the list is open, OK returns false so that the focused row receives the
                // click instead.
                if (list.visibility == View.VISIBLE) return false
                baseFragmentHelper.showChannelList()
            }
            // MENU opens the list as well as the menu group. The focus request is posted so it
            // runs after the menu becomes visible and is laid out.
            KeyEvent.KEYCODE_MENU -> {
                baseFragmentHelper.showChannelList()
                binding.menuGroup.visibility = View.VISIBLE
                binding.menuRecyclerView.post { binding.menuRecyclerView.requestFocus() }
            }
            KeyEvent.KEYCODE_BACK -> {
                // With the list closed, BACK is not consumed, so the activity's back handling
                // runs.
                if (list.visibility != View.VISIBLE) return false
                list.visibility = View.GONE
                baseFragmentHelper.hideList()
            }
            else -> return false
        }
        // This point is reached only when a key was consumed, so ignored keys do not extend the
        // controls' visibility.
        autoHideJob?.cancel(null)
        autoHideJob = viewLifecycleOwner.lifecycleScope.launch { baseFragmentHelper.autoHideControls() }
        return true
    }
}
