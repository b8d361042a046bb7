/*
 * Holds the live screen's repository, dispatcher provider and state flows, whose public fields the
 * launcher and loader classes read and write.
 */
package app.live

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.input.KeyboardListener
import androidx.lifecycle.ViewModel
import app.live.state.LiveLoadingState
import app.live.state.LiveUiState
import com.app.core.domain.utils.DispatcherProvider
import com.app.live.core.domain.repositories.LiveRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LiveChannelsViewModel @Inject constructor(
    @JvmField
    val repository: LiveRepository,
    @JvmField
    val dispatcher: DispatcherProvider,
) : ViewModel() {

    /**
     * Starts null; LiveChannelsLoader overwrites it with each repository result.
     */
    var channelsRequest: Any? = null

    val state = MutableStateFlow<LiveUiState>(LiveLoadingState)
    /**
     * The same mutable flow as state, not a read-only view.
     */
    val uiState = state

    private val _loadState = MutableStateFlow(LiveKeyboardState(KeyboardListener()))
    val stateHolder = _loadState.asStateFlow()
}
