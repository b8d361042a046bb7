package app.series

import com.app.vod.core.presentation.viewModel.utils.EventLoading
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel as BaseViewModel
import app.series.state.SeriesDetailsState
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.domain.repositories.series.SeriesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Every flow below starts from a fixed initial value, so observers get an empty list, null or
 * EventLoading before any load.
 */
@HiltViewModel
class SeriesViewModel @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val seriesRepo: SeriesRepository,
) : BaseViewModel() {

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
}
