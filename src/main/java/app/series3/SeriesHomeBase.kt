package app.series3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.auth.flow.LoginViewModel
import app.vod.BaseVodFragment
import app.vod.ListViewModel
import app.vod.getPlayer
import androidx.navigation.fragment.findNavController
import app.navigation.args.ActionGlobalAllSeriesFragment
import app.navigation.args.ActionGlobalSeriesDetailFragment
import app.vod2.AllCategory
import app.vod2.CwSeries
import app.vod2.SharedVodModel
import app.vod2.VodItem
import com.bumptech.glide.RequestManager
import com.app.core.domain.dataStore.AppDataStore
import com.app.vod.core.presentation.viewModel.utils.CardPosition
import event.IndexEvent
import event.PositionEvent
import event.SecondaryItemEvent

/**
 * The VOD home (BaseVodFragment) under the names the series home (MainSeriesFragment) gives its
 * parts: its glide, data store, view models, the card click (episodeSelectedHandler, the card's
 * item and position), retry and back (both ask the rows again), the rows asked once the view is
 * there (onSeriesReady) and the continue-watching collection (collectSeries).
 */
abstract class SeriesHomeBase<VB : ViewBinding, VM : ListViewModel> : BaseVodFragment<VB, VM>() {

    abstract fun provideGlide(): RequestManager

    abstract fun provideDataStore(): AppDataStore

    abstract fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun provideViewModel(): VM

    abstract fun provideSharedViewModel(): LoginViewModel

    /** Asks one category's row again. */
    abstract fun refreshHandler(): (String) -> Unit

    /** A card's click: its item and its position in the row. */
    abstract fun episodeSelectedHandler(): (VodItem, Int) -> Unit

    abstract fun itemClickHandler(): () -> Unit

    abstract fun retryHandler(): () -> Unit

    /** Collects the continue-watching series. */
    abstract suspend fun collectSeries()

    /** Asks the home rows (the sign-in reply's series home) unless they are shown already. */
    abstract fun onSeriesReady()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
        get() = bindingInflater()

    override fun createViewModel(): VM = provideViewModel()

    override val requestManager: RequestManager get() = provideGlide()

    override val navigator: LoginViewModel get() = provideSharedViewModel()

    override val onRetry: () -> Unit get() = retryHandler()

    override val onBack: () -> Unit get() = itemClickHandler()

    // The row adapter takes the click as its Function1 (the card's item) and the focus as its
    // Function2 (the card's place and item).
    /**
     * The card click (the series branch of the R8 hub UiActionHandler): a row's "See More" card
     * opens all series of its category, a continue-watching card the series' details set to resume
     * the player, a series card goes to episodeSelectedHandler (its details).
     */
    override val onItemFocus: (item: Any?) -> Unit
        get() = { item ->
            val type = (item as? SharedVodModel)?.vodType
            when (type) {
                is AllCategory -> findNavController().navigate(ActionGlobalAllSeriesFragment(type.categoryLink))
                is CwSeries -> findNavController().navigate(ActionGlobalSeriesDetailFragment((item as SharedVodModel).id, false, true))
                else -> if (item is VodItem) episodeSelectedHandler()(item, 0)
            }
        }

    /**
     * The card focus (the series branch of the R8 hub EventHandlerFunction): the focused card's
     * item becomes the selected one and its place is kept; the running trailer stops and the
     * header shows the item (showItem: its artwork, title and description).
     */
    @Suppress("UNCHECKED_CAST")
    override val onItemClick: (item: Any?, view: View?) -> Unit
        // Typed (Any?, Any?): the row adapter hands the card's place first and its item second, not a view.
        get() = { first: Any?, second: Any? ->
            val item = first as? SharedVodModel ?: second as? SharedVodModel
            if (item != null) {
                val viewModel = createViewModel()
                viewModel.handleEvent(SecondaryItemEvent(item))
                when (val place = if (first === item) second else first) {
                    is CardPosition -> viewModel.handleEvent(PositionEvent(place))
                    is Int -> viewModel.handleEvent(IndexEvent(place))
                }
                trailerJob?.cancel(null)
                trailerPlayer.controller.getPlayer().stop()
                showItem(item)
            }
        } as (Any?, View?) -> Unit

    override fun initBinding() = onSeriesReady()

    override suspend fun fetchContinueWatching(): VodItem? {
        collectSeries()
        return null
    }
}
