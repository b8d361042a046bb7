/*
 * Collects the list view model's categories flow into a StateCollector built with argument 0.
 */
package app.vod

class AwaitSwitcherTask(private val owner: BaseVodFragment<*, *>) {
    suspend fun run() {
        val categoriesFlow = (owner.createViewModel() as ListViewModel).categoriesFlow
        categoriesFlow.flow.collect(StateCollector(owner, 0))
    }
}
