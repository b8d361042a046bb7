package vodlist

import app.config.AppConstants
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
