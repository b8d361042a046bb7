package app.keyboard

import app.keyboard.model.KeyboardItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import mode.KeyboardMode
import state.FilterState
import state.KeyboardState

/** What the keyboard view draws: the mode, its keys and the typed text. */
data class KeyboardUiState(val inputType: KeyboardMode, val keys: List<KeyboardItem>, val text: String)

/**
 * The keyboard view reads its model as one state: mode (contentState), keys (mediaState) and text
 * (filterState) of ContentFilterViewModel, current on every read.
 */
class KeyboardContent(private val viewModel: ContentFilterViewModel) {

    val state: StateFlow<KeyboardUiState> = object : StateFlow<KeyboardUiState> {
        override val value: KeyboardUiState
            get() = uiState(viewModel.contentState.value, viewModel.mediaState.value, viewModel.filterState.value)

        override val replayCache: List<KeyboardUiState> get() = listOf(value)

        override suspend fun collect(collector: FlowCollector<KeyboardUiState>): Nothing {
            combine(viewModel.contentState, viewModel.mediaState, viewModel.filterState, ::uiState)
                .distinctUntilChanged()
                .collect(collector)
            error("the keyboard's state flows never complete")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun uiState(mode: Any?, keys: Any?, filter: Any?) =
        KeyboardUiState((mode as KeyboardState).mode, keys as List<KeyboardItem>, (filter as FilterState).text)
}
