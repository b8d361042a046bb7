package seriesdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Series
import app.model.SeriesListResponse
import app.result.ErrorResult
import app.result.SuccessResult
import app.series.usecase.SeriesUseCase
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.presentation.viewModel.utils.ContentState
import com.app.vod.core.presentation.viewModel.utils.Error
import com.app.vod.core.presentation.viewModel.utils.Event
import com.app.vod.core.presentation.viewModel.utils.EventEmpty
import com.app.vod.core.presentation.viewModel.utils.EventLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The all-series grid's view model (SwitchingProvider's view-model id 1 builds it with these
 * arguments, next to the all-movies one, app.home.HomeViewModel; the all-series screen names it
 * seriesmodel.AllSeriesViewModel): the series of one category's list URL, page by page.
 */
@HiltViewModel
class SeriesDetailsViewModel @Inject constructor(
    val useCase: SeriesUseCase,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {

    private val _items = MutableStateFlow<List<Series>>(emptyList())
    val items = _items.asStateFlow()

    private val _event = MutableStateFlow<Event>(EventLoading)
    val event = _event.asStateFlow()

    /** The next page's URL of the category ("" after the last page). */
    var nextPage = ""

    private var loadJob: Job? = null

    /** Loads the list page at [url]; with [isPagination] its series follow those shown, else they replace them. */
    fun loadSeries(url: String, isPagination: Boolean) {
        if (isPagination && loadJob?.isActive == true) return
        if (!isPagination) _event.value = EventLoading
        loadJob?.cancel()
        loadJob = viewModelScope.launch(dispatchers.getDispatcher()) {
            val result = useCase.seriesListUseCase.repository.fetchSeasons(url)
            ensureActive()
            when (result) {
                is SuccessResult<*> -> {
                    val page = result.data as SeriesListResponse
                    nextPage = page.next.orEmpty()
                    @Suppress("UNCHECKED_CAST")
                    val series = page.content as List<Series>
                    _items.value = if (isPagination) _items.value + series else series
                    _event.value = if (_items.value.isEmpty()) EventEmpty else ContentState()
                }
                is ErrorResult<*> -> _event.value = Error(result.message ?: "Failed to load Series")
                else -> _event.value = Error("Failed to load Series")
            }
        }
    }

    /** Loads the page after the last one shown, if there is one. */
    fun loadNextPage() {
        if (nextPage.isNotEmpty()) loadSeries(nextPage, true)
    }
}
