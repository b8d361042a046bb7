/*
 * Gives the series home screen's base fragment its Glide manager, data store, activity-scoped view
 * models and handlers. A refresh passes the category id to the view model's refresh. Item clicks
 * and retries both call goToRequestServers. Selecting an episode opens series details by the
 * item's id. collectSeries observes the repository's series flow, and onSeriesReady copies the
 * shared view model's series items into the series view model when they are not yet loaded or a
 * refresh is pending.
 */
package com.cyronix.vod.tv.series.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.app.core.domain.dataStore.AppDataStore
import com.bumptech.glide.RequestManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.SeriesBinding
import directions.SeriesDirections
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import mainevent.EmptyEvent
import app.series3.HiltSeriesFragment
import app.series3.SeriesListCollector
import app.series3.SeriesNavigationAction
import app.series.SeriesViewModel
import resource.Success
import seriesevent.SeriesListEvent
import shared.SharedViewModel
import shared.sendEvent
import app.vod2.VodItem

@AndroidEntryPoint
class MainSeriesFragment : HiltSeriesFragment<SeriesBinding, SeriesViewModel>() {

    /**
     * Activity-scoped, so any other fragment of the same activity that asks for it gets the same
     * instance and state.
     */
    private val seriesViewModel: SeriesViewModel by activityViewModels()

    private val sharedViewModel: SharedViewModel by activityViewModels()

    @Inject
    lateinit var glide: RequestManager

    @Inject
    override lateinit var dataStore: AppDataStore

    override fun provideGlide(): RequestManager = glide

    override fun provideDataStore(): AppDataStore = dataStore

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SeriesBinding {
        return SeriesBinding::inflate
    }

    override fun provideViewModel(): SeriesViewModel {
        return seriesViewModel
    }

    override fun provideSharedViewModel(): SharedViewModel {
        return sharedViewModel
    }

    private val onRefresh: (String) -> Unit = { categoryId ->
        provideViewModel().refresh(categoryId)
    }

    override fun refreshHandler(): (String) -> Unit {
        return onRefresh
    }

    /**
     * The Int argument is ignored, so every selection opens the same details screen for the series
     * id.
     */
    private val onEpisodeSelected: (VodItem, Int) -> Unit = { series, _ ->
        findNavController()
            .navigate(SeriesDirections.toSeriesDetails(series.id))
    }

    override fun episodeSelectedHandler(): (VodItem, Int) -> Unit {
        return onEpisodeSelected
    }

    private val onItemClicked: () -> Unit = {
        provideViewModel().goToRequestServers()
    }

    override fun itemClickHandler(): () -> Unit {
        return onItemClicked
    }

    /**
     * Does the same as an item click.
     */
    private val onRetryClicked: () -> Unit = {
        provideViewModel().goToRequestServers()
    }

    override fun retryHandler(): () -> Unit {
        return onRetryClicked
    }

    override suspend fun collectSeries() {
        // Each emission is the saved series list: SeriesListCollector puts it in the continue-watching
        // row, or removes the row when the list is empty.
        val flow = provideViewModel().useCases.getSeries.repository.observeSeries()
        // collectLatest cancels an unfinished collector run when a newer list is emitted.
        flow.collectLatest {
            (SeriesListCollector(this, null) as suspend (Any?) -> Unit)(it)
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // The header's search entry opens the series search on the sign-in's series list.
        vodBinding.searchIcon.setOnClickListener { SeriesNavigationAction(this, 0).invoke() }
    }

    override fun onSeriesReady() {
        // A null seriesResponse yields an empty list, so the event below still fires, carrying no
        // items.
        val items = provideSharedViewModel().state.value.content.seriesResponse?.items ?: emptyList()
        // For example, if loadState is Success and the refresh pair's second value is false,
        // nothing happens. If that second value is true, the items are posted again even though
        // they are already loaded.
        if (provideViewModel().state.value.loadState !is Success || provideSharedViewModel().refresh.value.second) {
            provideViewModel().onEvent(SeriesListEvent(items))
            // Sent only when items were posted above, right after the list event.
            provideSharedViewModel().sendEvent(EmptyEvent())
        }
    }

}
