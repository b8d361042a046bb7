/*
 * Base for a TV video-on-demand screen with a row grid, a header showing the focused item, and a
 * trailer player. onCreate asks the view model to load and builds the row adapter. onViewReady
 * then binds the header layout, attaches that adapter to the grid and wires keys, the play and
 * trailer buttons, the trailer player and the auto-play task. Trailer playback goes through one
 * trailerJob, which is cancelled and relaunched on each start and gated by trailerEnabled. A
 * shared "Continue watching" row is kept at index 0 of the adapter's items, where it is inserted,
 * replaced or removed.
 */
package app.vod

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.leanback.widget.BaseGridView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.auth.flow.LoginViewModel
import app.coroutines.ContentJob
import kotlinx.coroutines.launch
import databinding.PlayerInfoBinding
import app.event.ChangeTimeEvent
import app.event.HeaderEventTypes
import app.fragment.BaseFragment
import androidx.lifecycle.lifecycleScope
import app.list.ListEvent
import app.vod.VodHeaderHelper as MediaCollectionDaoImpl
import app.navigation.NavigationEvent
import app.player.controls.PlaybackLifecycleObserver
import app.time.TimeConfig
import app.tv.home.VodRowAdapter
import app.ui.ColorUtils
import app.ui.FocusActions
import app.vod2.PackagedVodCategory
import app.vod2.SharedVodModel
import app.vod2.VodItem
import com.app.core.domain.dataStore.AppDataStore
import com.app.core.domain.event.header.ActionHeaderEvent
import com.app.core.presentation.main.event.header.ActionEventListener
import com.bumptech.glide.RequestManager
import com.cyleto.zinatv.MainActivity

abstract class BaseVodFragment<VB : ViewBinding, VM : ListViewModel> :
    BaseFragment<VB, VM>(),
    ActionEventListener {

    /**
     * One instance is reused for the whole screen. Its category name is how removeContinueWatching
     * and updateContinueWatching recognise it at index 0.
     */
    val continueWatchingRow = PackagedVodCategory("Continue watching","",ArrayList<Any?>(), "")
    var continueWatchingJob: ContentJob? = null
    abstract val dataStore: AppDataStore
    lateinit var vodBinding: PlayerInfoBinding
    lateinit var vodHelper: MediaCollectionDaoImpl
    lateinit var trailerPlayer: PlaybackLifecycleObserver
    lateinit var outerArrayAdapter: VodRowAdapter
    /**
     * When false, playTrailer and the trailer button's play branch return before touching the
     * player. The stop branch still runs.
     */
    var trailerEnabled = true
    @JvmField var autoPlayEnabled = true
    abstract val onRetry: () -> Unit
    abstract val onItemFocus: (item: Any?) -> Unit
    abstract val onItemClick: (item: Any?, view: View?) -> Unit
    abstract val onBack: () -> Unit
    abstract val requestManager: RequestManager
    abstract val navigator: LoginViewModel
    abstract fun initBinding()
    /**
     * Holds the single trailer task in flight. Every start cancels it before launching the next,
     * so an older task cannot overwrite a newer trailer.
     */
    var trailerJob: ContentJob? = null
    /**
     * The view model receives LOAD before the adapter is built. The adapter exists from here,
     * ahead of onViewReady, which attaches it to the grid.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = createViewModel()
        viewModel.handleEvent(ListEvent.LOAD)
        outerArrayAdapter = VodRowAdapter(viewModel, requestManager, onItemFocus, onItemClick)
        parent = this
    }

    /**
     * initBinding must run first because binding.root is read on the next line. vodHelper is
     * assigned after the play button's listener is set, but that listener reads it only when
     * clicked.
     */
    override fun onViewReady() {
        initBinding()
        vodBinding = PlayerInfoBinding.bind(binding.root)
        // Scales the video surface to 1.35 over 100 ms, only if the player view has a surface.
        vodBinding.playerView.videoSurfaceView?.let { ColorUtils.animateScale(it, 1.35f, 100L) }
        vodBinding.videoGrid.adapter = outerArrayAdapter
        // In leanback, -1f turns off the percent-based item and window offsets.
        // WINDOW_ALIGN_NO_EDGE keeps the focused row aligned even at the first and last rows.
        vodBinding.videoGrid.itemAlignmentOffsetPercent = -1f
        vodBinding.videoGrid.windowAlignmentOffsetPercent = -1f
        vodBinding.videoGrid.windowAlignment = BaseGridView.WINDOW_ALIGN_NO_EDGE
        // Focus starts on the grid, so the first D-pad press moves through the cards.
        vodBinding.videoGrid.requestFocus()
        // The rows hand a pressed key to the home's key handling first (UP from the first row goes to the
        // header), as MainActivity hands it to the screens it forwards keys to; that handling dispatches
        // the key on itself, so the rows take it only then (AppContainer.keyEventsBlocked). A key it does
        // not take (false) goes on, so the window moves the focus through the cards and rows.
        vodBinding.videoGrid.setOnKeyInterceptListener { event ->
            if (container.AppContainer.keyEventsBlocked || event.action != KeyEvent.ACTION_DOWN) return@setOnKeyInterceptListener false
            dispatchKeyEvent(event, requireActivity() as MainActivity)
        }
        vodBinding.playButton.setOnClickListener { vodHelper.playSelected() }
        FocusActions.bind(vodBinding.playButton, PlayFabFadeAction(vodBinding, FabTextState.PLAY), PlayFabFadeAction(vodBinding, FabTextState.CONTINUE))
        vodBinding.trailerButton.setOnClickListener { controlExoTrailer() }
        FocusActions.bind(vodBinding.trailerButton, PlayFabFadeAction(vodBinding, FabTextState.TRAILER_PLAY), PlayFabFadeAction(vodBinding, FabTextState.TRAILER_STOP))
        vodHelper = MediaCollectionDaoImpl(createViewModel(), this.lifecycleScope, vodBinding, requestManager)
        // The observer gets the view's lifecycle rather than the fragment's.
        trailerPlayer = PlaybackLifecycleObserver(viewLifecycleOwner.lifecycle, requireContext(), PlaybackStartAction(this), PlaybackEndAction(this))
        vodBinding.playerView.setPlayer(trailerPlayer.controller.getPlayer())
        // Auto-play runs in the view's scope, so it ends with the view.
        viewLifecycleOwner.lifecycleScope.launchInLifecycle(LoadAutoPlayTask(this))
    }

    abstract suspend fun fetchContinueWatching(): VodItem?

    /** The header shows the focused item: its artwork on the header card, its title and description. */
    fun showItem(item: SharedVodModel) {
        vodBinding.trailerCard.bind(item, requestManager)
        binding.root.findViewById<android.widget.TextView>(com.cyleto.zinatv.R.id.header_title).text = item.name
        binding.root.findViewById<android.widget.TextView>(com.cyleto.zinatv.R.id.header_description).text = item.description
    }

    /** What shows a newly focused item (VodSwitchTask): this screen, through playTrailer. */
    val switcher: BaseVodFragment<VB, VM> get() = this

    /** The scope of the screen's view, where the item switch runs. */
    val scope get() = viewLifecycleOwner.lifecycleScope

    /**
     * A ChangeTimeEvent adds to the global offset cumulatively: events of +30 and then -10 leave
     * it 20 higher. The primary and secondary events do nothing, tertiary closes the activity, and
     * quaternary navigates to VOD.
     */
    override fun onActionEvent(event: ActionHeaderEvent) {
        when(event) {
            is ChangeTimeEvent -> TimeConfig.timeOffset += event.time
            HeaderEventTypes.primary,HeaderEventTypes.secondary -> {}
            HeaderEventTypes.tertiary -> {
               requireActivity().finish()
            }
            HeaderEventTypes.quaternary -> {
                navigator.handleEvent(NavigationEvent.VOD)
            }
        }
    }

    /**
     * While the grid is still scrolling, UP and DOWN return true without moving, so presses do not
     * stack up mid-scroll. Every other key goes to the superclass.
     */
    override fun dispatchKeyEvent(
        event: KeyEvent,
        activity: MainActivity,
    ): Boolean {
        val handled = when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (vodBinding.videoGrid.scrollState != RecyclerView.SCROLL_STATE_IDLE) return true
                super.dispatchKeyEvent(event, activity)
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                if (vodBinding.videoGrid.scrollState != RecyclerView.SCROLL_STATE_IDLE) return true
                // On the first row, moving up leaves the grid for the trailer button
                if (createViewModel().stateStore.uiStateFlow.value.selection.position == 0 &&
                    vodBinding.videoGrid.hasFocus()
                ) {
                    vodBinding.trailerButton.requestFocus()
                    return true
                }
                super.dispatchKeyEvent(event, activity)
            }

            else -> super.dispatchKeyEvent(event, activity)
        }
        // Returns what the superclass handling returned, so the caller goes on with its own
        // handling only when the key was not consumed.
        return handled
    }

    /**
     * Acts on the trailer button's tag. TRAILER_STOP stops the player. TRAILER_PLAY starts the
     * trailer of the item on the trailer card, which is null if that item is not a SharedVodModel.
     * Any other tag does nothing.
     */
    private fun controlExoTrailer() {
        when( vodBinding.trailerButton.tag){
            FabTextState.TRAILER_STOP ->  trailerPlayer.controller.getPlayer().stop()
            FabTextState.TRAILER_PLAY ->  {
                if(!trailerEnabled) {
                    return
                }
                // Fades the player view to fully transparent over 250 ms. It then stops the
                // current playback and cancels the previous task, so only the new
                // TrailerPlaybackTask drives the player.
                ColorUtils.animateAlpha(vodBinding.playerView, 0f, 250L)
                trailerPlayer.controller.getPlayer().stop()
                trailerJob?.cancel(null)
                trailerJob = viewLifecycleOwner.lifecycleScope.launch(
                    block = TrailerPlaybackTask(vodBinding.trailerCard.getItem() as? SharedVodModel, this@BaseVodFragment)
                )
            }
        }
    }

    /**
     * Runs the same sequence as the trailer button's play branch, but for a given item.
     */
    fun playTrailer(item: SharedVodModel){
        if(!trailerEnabled) {
            return
        }
        ColorUtils.animateAlpha(vodBinding.playerView, 0f, 250L)
        trailerPlayer.controller.getPlayer().stop()
        trailerJob?.cancel(null)
        trailerJob = viewLifecycleOwner.lifecycleScope.launch(
            block = TrailerPlaybackTask(item, this@BaseVodFragment)
        )
    }

    /**
     * Only index 0 is checked, and it must be a PackagedVodCategory. An empty list returns at
     * once. Any other first category is left in place.
     */
    fun removeContinueWatching() {
        val outer = outerArrayAdapter.items
        if (outer.isEmpty()) return
        val isContinueWatching = (outer[0] as PackagedVodCategory).categoryName == "Continue watching"
        if (isContinueWatching) {
            outer.removeAt(0)
            outerArrayAdapter.notifyDataSetChanged()
        }
    }

    fun updateContinueWatching(cwList: List<VodItem>) {
        // The ArrayList constructor copies cwList, so later changes to the caller's list do not
        // reach the row. An empty cwList still shows the row, with no cards.
        continueWatchingRow.items = ArrayList<Any?>(cwList)
        val outer = outerArrayAdapter.items
        // Three cases. With no rows, the row is inserted. With the row already first, it is
        // replaced in place and only row 0 is redrawn. Otherwise it is inserted ahead of, say,
        // three rows, making four, and the whole grid is refreshed.
        if (outer.isEmpty()) {
            outerArrayAdapter.items.add(0, continueWatchingRow)
            outerArrayAdapter.notifyDataSetChanged()
            return
        } else {
            val isContinueWatching = (outer[0] as PackagedVodCategory).categoryName == "Continue watching"
            if (isContinueWatching) {
                outerArrayAdapter.items[0] = continueWatchingRow
                outerArrayAdapter.notifyItemChanged(0)
            } else {
                outerArrayAdapter.items.add(0, continueWatchingRow)
                outerArrayAdapter.notifyDataSetChanged()
            }
        }
    }

}
