package vodlist

import app.config.AppConstants
import app.filters.FilterSelection
import braradex.BraraDexState
import braradex.VodViewModel

/**
 * Searches the movie list (AppConstants.moviesUrl) for [query], with the language and genre the
 * search holds: the first page replaces the results.
 */
fun loadVods(viewModel: VodViewModel, query: String) {
    val searchState = (viewModel.getState().value as BraraDexState).searchState
    viewModel.applySearch(AppConstants.moviesUrl, searchState.copy(query = query))
}

/** Searches the movie list again with the chosen language and genre ids, when they changed. */
fun filterVods(viewModel: VodViewModel, language: String, genre: String) {
    val searchState = (viewModel.getState().value as BraraDexState).searchState
    val filtered = searchState.copy(language = FilterSelection(language), genre = FilterSelection(genre))
    if (filtered != searchState) viewModel.applySearch(AppConstants.moviesUrl, filtered)
}
