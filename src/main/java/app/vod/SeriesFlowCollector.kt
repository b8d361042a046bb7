package app.vod

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import uistate.UiState

/**
 * Collects a VOD home screen's UI state (kind 4, ObserveStateTask): each new state starts a
 * VodSwitchTask in [scope], replacing the one still waiting, so the focused item is switched to
 * only once the focus has rested on it.
 */
class SeriesFlowCollector(
    private val owner: BaseVodFragment<*, *>,
    private val kind: Int,
    private val scope: CoroutineScope,
) : FlowCollector<UiState> {
    private var switchJob: Job? = null

    override suspend fun emit(value: UiState) {
        switchJob?.cancel()
        switchJob = scope.launch { VodSwitchTask(owner, value).run() }
    }
}
