/*
 * Collects the list view model's UI state flow into a SeriesFlowCollector built with argument 4
 * and the caller's scope.
 */
package app.vod

import kotlinx.coroutines.CoroutineScope

class ObserveStateTask(private val owner: BaseVodFragment<*, *>) {
    suspend fun run(scope: CoroutineScope) {
        val uiStateFlow = (owner.createViewModel() as ListViewModel).uiStateFlow
        uiStateFlow.flow.collect(SeriesFlowCollector(owner, 4, scope))
    }
}
