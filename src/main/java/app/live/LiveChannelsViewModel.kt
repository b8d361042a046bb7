package app.live

import app.flow.FlowFactory
import app.flow.StateFlowHolder
import app.input.KeyboardListener
import app.lifecycle.BaseViewModel
import app.livestate.LiveLoadingState
import app.request.RequestResult
import com.app.core.domain.utils.DispatcherProvider
import com.app.live.core.domain.repositories.LiveRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LiveChannelsViewModel @Inject constructor(
    val repository: LiveRepository,
    val dispatcher: DispatcherProvider,
) : BaseViewModel() {

    /**
     * This is set by LiveChannelsLoader. Reading it before the first load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var channelsRequest: RequestResult

    val state = FlowFactory.create(LiveLoadingState)
    /**
     * This is the same object as state, not a copy, so writes through either are seen by both.
     */
    val uiState = state

    private val _loadState = FlowFactory.create(LiveKeyboardState(KeyboardListener()))
    val stateHolder = StateFlowHolder(_loadState)
}
