package app.movies.viewmodel

import com.cyronix.vod.tv.movies.detail.MovieDetailsFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's movie state and renders it.
 */
suspend fun MovieDetailsFragment.collectData() =
    viewModel.movieState.collectLatest(TitleCollector(this))
