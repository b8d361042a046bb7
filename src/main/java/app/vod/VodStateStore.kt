package app.vod

import kotlinx.coroutines.flow.StateFlow
import uistate.UiState

/** ListViewModel's UI state as its screens read it (stateStore.uiStateFlow). */
class VodStateStore(val uiStateFlow: StateFlow<UiState>)
