package app.movies.viewmodel

import com.cyronix.vod.tv.movies.detail.MovieDetailsFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's details state and renders it.
 */
suspend fun MovieDetailsFragment.collectDetails() =
    viewModel.detailsState.collectLatest(LoadStateCollector(this))
