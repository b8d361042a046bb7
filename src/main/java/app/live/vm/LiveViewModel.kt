/*
 * Holds the live screen's state for Hilt: a UI state flow that starts as LiveLoadingState and the
 * last loaded page, each written through its public mutable flow (as loadChannelList does) and
 * read through read-only views.
 */
package app.live.vm

import androidx.lifecycle.ViewModel
import app.live.state.LiveLoadingState
import app.live.state.LiveUiState
import com.app.live.core.domain.repositories.LiveRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LiveViewModel @Inject constructor(
    val repository: LiveRepository,
) : ViewModel() {

    val mutableUiState = MutableStateFlow<LiveUiState>(LiveLoadingState)
    val uiState: StateFlow<LiveUiState> = mutableUiState.asStateFlow()

    /**
     * Stays -1 until the first successful load stores its page number.
     */
    val mutablePage = MutableStateFlow(-1)
    val page = mutablePage.asStateFlow()

}
