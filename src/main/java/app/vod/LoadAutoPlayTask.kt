/*
 * Loads the stored trailer flag, then starts three flow collectors in the given scope.
 */
package app.vod

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadAutoPlayTask(private val host: BaseVodFragment<*, *>) {

    suspend fun run(scope: CoroutineScope) {
        // Defaults to enabled when nothing is stored
        host.trailerEnabled = host.dataStore.loadToken() ?: true

        // Separate launches keep each suspending collect from blocking the next.
        scope.launch { AwaitSwitcherTask(host).run() }
        scope.launch { ObserveStateTask(host).run(this) }
        scope.launch { ObserveEventsTask(host).run() }
    }
}
