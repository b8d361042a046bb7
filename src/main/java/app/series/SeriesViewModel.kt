package app.series

import app.event.EventLoading
import app.flow.FlowFactory
import app.flow.StateFlowHolder
import app.lifecycle.BaseViewModel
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

    private val _categories = FlowFactory.create(emptyList<Any>())
    val categories = StateFlowHolder(_categories)

    private val _seriesList = FlowFactory.create(emptyList<Any>())
    val seriesList = StateFlowHolder(_seriesList)

    private val _detailsState = FlowFactory.create(SeriesDetailsState())
    val detailsState = StateFlowHolder(_detailsState)

    /**
     * A null id means no category has been selected yet.
     */
    private val _selectedCategoryId = FlowFactory.create<String?>(null)
    val selectedCategoryId = StateFlowHolder(_selectedCategoryId)

    private val _selectedSeriesId = FlowFactory.create<String?>(null)
    val selectedSeriesId = StateFlowHolder(_selectedSeriesId)

    /**
     * Mutable flows stay private; outside code reads them only through the holders.
     */
    private val _eventState = FlowFactory.create(EventLoading)
    val eventState = StateFlowHolder(_eventState)
}
