package app.series

import com.app.vod.core.presentation.viewModel.utils.EventLoading
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import app.result.ErrorResult
import app.result.SuccessResult
import com.app.vod.core.presentation.viewModel.utils.Error
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import seriesevent.SeriesListEvent
import uistate.UiState
import app.vod.ListViewModel
import app.series.state.SeriesDetailsState
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.domain.repositories.series.SeriesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.model.Series
import app.vod2.PackagedVodCategory
import app.vod2.VodMapper

/**
 * Every flow below starts from a fixed initial value, so observers get an empty list, null or
 * EventLoading before any load.
 */
@HiltViewModel
class SeriesViewModel @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val seriesRepo: SeriesRepository,
) : ListViewModel() {

    private val _categories = MutableStateFlow(emptyList<Any>())
    val categories = _categories.asStateFlow()

    private val _seriesList = MutableStateFlow(emptyList<Any>())
    val seriesList = _seriesList.asStateFlow()

    private val _detailsState = MutableStateFlow(SeriesDetailsState())
    val detailsState = _detailsState.asStateFlow()

    /**
     * A null id means no category has been selected yet.
     */
    private val _selectedCategoryId = MutableStateFlow<String?>(null)
    val selectedCategoryId = _selectedCategoryId.asStateFlow()

    private val _selectedSeriesId = MutableStateFlow<String?>(null)
    val selectedSeriesId = _selectedSeriesId.asStateFlow()

    /**
     * Mutable flows stay private; outside code reads them only through the holders.
     */
    private val _eventState = MutableStateFlow(EventLoading)
    val eventState = _eventState.asStateFlow()

    /*
     * The series home's (com.cyronix.vod.tv.series.main.MainSeriesFragment) rows: the series of
     * each series-home link of the sign-in reply (SeriesRepository.fetchSeriesList).
     */

    /** The home's state (ListViewModel's) as the series home reads it. */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<UiState> get() = uiStateFlow as StateFlow<UiState>

    /** The continue-watching series (getSeries.repository.observeSeries()). */
    val useCases = SeriesCases(seriesRepo)

    private var homeLinks: List<*> = emptyList<Any>()

    /** Loads the rows of the series-home links [SeriesListEvent.items]. */
    fun onEvent(event: SeriesListEvent) {
        homeLinks = event.items
        loadRows()
    }

    /** Asks the rows again from the server (the error screen's buttons). */
    fun goToRequestServers() = loadRows()

    /** Asks the rows again; they come in one request, so the category id is not needed. */
    fun refresh(categoryId: String) = loadRows()

    override fun showItems(list: List<*>) = updateCategories(list)

    private fun loadRows() {
        viewModelScope.launch(dispatchers.getDispatcher()) {
            when (val result = seriesRepo.fetchSeriesList(homeLinks)) {
                // The rows' series become the cards' models (VodMapper), as the all-series grid shows them.
                is SuccessResult<*> -> updateCategories((result.data as List<*>).onEach { row ->
                    (row as PackagedVodCategory).items = VodMapper.toCwModels(row.items.filterIsInstance<Series>())
                })
                is ErrorResult<*> -> uiState.value = UiState.copy(
                    uiState.value, null, null, 0, null, Error(result.message ?: "Failed to load Series"), 15,
                )
                else -> uiState.value = UiState.copy(
                    uiState.value, null, null, 0, null, Error("Failed to load Series"), 15,
                )
            }
        }
    }
}
