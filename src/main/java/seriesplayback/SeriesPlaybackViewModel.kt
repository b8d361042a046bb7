package seriesplayback

import androidx.lifecycle.viewModelScope
import app.model.SeriesListResponse
import app.result.ErrorResult
import app.result.SuccessResult
import app.series.usecase.SeriesUseCase
import braradex.BraraDexState
import braradex.VodViewModel
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.presentation.viewModel.utils.ContentState
import com.app.vod.core.presentation.viewModel.utils.Error
import com.app.vod.core.presentation.viewModel.utils.EventEmpty
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import search.SearchState

/**
 * A view model of the Hilt graph (SwitchingProvider's view-model id 16 builds it with these
 * arguments): the series search's (seriessearch.SearchViewModel), the series of a searched list
 * URL, page by page.
 */
class SeriesPlaybackViewModel(val useCase: SeriesUseCase, val dispatchers: DispatcherProvider) : VodViewModel() {

    val uiState = MutableStateFlow(BraraDexState())

    override fun getState(): StateFlow<BraraDexState> = uiState

    override fun getMutableState(): MutableStateFlow<BraraDexState> = uiState

    /** Searches [source] (a series list URL) with the default search: every series of it. */
    fun resetSearch(source: String) = resetSearch(this, source)

    /** Searches [source] with the text, language and genre of [state]. */
    fun search(source: String, state: SearchState) = applySearch(source, state)

    /** A new search stops the loads still running, so an older answer never replaces a newer one. */
    override fun loadPage(url: String, isPagination: Boolean) {
        if (!isPagination) viewModelScope.coroutineContext.cancelChildren()
        viewModelScope.launch(dispatchers.getDispatcher()) {
            when (val result = useCase.seriesListUseCase.repository.fetchSeasons(url)) {
                is SuccessResult<*> -> {
                    val page = result.data as SeriesListResponse
                    val items = ArrayList<Any?>()
                    if (isPagination) items.addAll(uiState.value.items)
                    items.addAll(page.content)
                    uiState.update {
                        if (items.isEmpty()) BraraDexState.copy(it, items, page.name, "", EventEmpty, false, null, 32)
                        else BraraDexState.copy(it, items, page.name, page.next, ContentState(), false, null, 32)
                    }
                }
                is ErrorResult<*> -> uiState.update {
                    BraraDexState.copy(it, null, null, null, Error(result.message ?: "Failed to load Series"), false, null, 39)
                }
                else -> uiState.update { BraraDexState.copy(it, null, null, null, Error("Failed to load Series"), false, null, 39) }
            }
        }
    }
}
