package app.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a [RepeatOnLifecycleBlock] for the host's lifecycle on the main
 * thread's immediate dispatcher.
 */
class RepeatOnLifecycleLauncher(
        private val host: LifecycleHost,
        private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The lifecycle is read on the calling thread, before the switch to main.
        val lifecycle = host.lifecycle
        // Immediate skips a redispatch when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            RepeatOnLifecycleBlock(lifecycle, block).invoke(this)
        }
    }
}
