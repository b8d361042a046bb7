/*
 * Keeps a paged movie grid in one state flow that the base VOD view model exposes as both
 * read-only and mutable. loadPage launches load on the provider's dispatcher; load fetches a list
 * through the use cases' repository and either replaces the items or, when restoring, appends the
 * new page to those shown. A failed fetch puts an error message into the same state.
 */
package app.movies

import androidx.lifecycle.viewModelScope
import app.movie.MovieListResponse
import app.result.ErrorResult
import app.result.SuccessResult
import braradex.BraraDexState
import braradex.VodViewModel
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.presentation.viewModel.utils.ContentState
import com.app.vod.core.presentation.viewModel.utils.Error
import com.app.vod.core.presentation.viewModel.utils.EventEmpty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import moviecases.MovieUseCases

/**
 * A grid of movies fetched page by page from a category link (the rules of LoadMoviesCoroutine).
 */
abstract class MoviesBaseViewModel(
    @JvmField val useCases: MovieUseCases,
    @JvmField val dispatcherProvider: DispatcherProvider,
) : VodViewModel() {

    val uiState = MutableStateFlow(BraraDexState())

    override fun getState(): StateFlow<BraraDexState> = uiState

    override fun getMutableState(): MutableStateFlow<BraraDexState> = uiState

    /**
     * isRestore becomes loadPage's isPagination flag, which load uses to append rather than
     * replace.
     */
    fun loadItems(url: String, isRestore: Boolean) = loadPage(url, isRestore)

    override fun loadPage(url: String, isPagination: Boolean) {
        viewModelScope.launch(dispatcherProvider.getDispatcher()) { load(url, isPagination) }
    }

    private suspend fun load(url: String, isRestore: Boolean) {
        when (val result = useCases.repositoryProvider.repository.fetchMovieList(url)) {
            is SuccessResult<*> -> {
                // A success without data leaves the state untouched.
                val response = result.data as MovieListResponse? ?: return
                // This copy is applied before the early return below, so it stays in place even
                // when the page is a repeat.
                uiState.update { BraraDexState.copy(it, null, null, null, null, false, null, 47) }
                val list = ArrayList<Any?>()
                if (isRestore) {
                    // If the reply's next link equals the stored one, this page was already
                    // appended; for a stored "p3" and a reply whose next is "p3", nothing is added
                    // twice.
                    if (response.next == uiState.value.nextPage) return
                    list.addAll(uiState.value.items)
                }
                list.addAll(response.content)
                uiState.update {
                    // An empty combined list shows the empty event with no next link; otherwise
                    // the reply's next link goes with the content state for the next page.
                    if (list.isEmpty()) BraraDexState.copy(it, list, response.name, null, EventEmpty, false, null, 36)
                    else BraraDexState.copy(it, list, response.name, response.next, ContentState(), false, null, 48)
                }
            }

            is ErrorResult<*> -> {
                uiState.update { BraraDexState.copy(it, null, null, null, null, false, null, 47) }
                // With no items shown the fixed text is used even if the server sent a message;
                // once items exist, the server message wins and the fixed text is only the
                // fallback.
                val message =
                    if (uiState.value.items.isEmpty()) "Failed to load movies..!"
                    else result.message ?: "Failed to load movies..!"
                uiState.update { BraraDexState.copy(it, null, null, null, Error(message), false, null, 55) }
            }
        }
    }
}
