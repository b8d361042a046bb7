/*
 * Collects the list view model's UI state flow into a StateCollector built with argument 1.
 */
package app.vod

class ObserveEventsTask(private val owner: BaseVodFragment<*, *>) {
    suspend fun run() {
        val uiStateFlow = (owner.createViewModel() as ListViewModel).uiStateFlow
        uiStateFlow.flow.collect(StateCollector(owner, 1))
    }
}
