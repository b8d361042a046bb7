package app.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Runs [block] on a [QueuedDispatcher] whose queue is driven by [lifecycle],
 * and disposes the controller once the block finishes or fails.
 */
class RepeatOnLifecycleBlock(
        private val lifecycle: AppLifecycle,
        private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Fails at once when the scope has no Job, because the disposer is bound to that parent
        // job.
        val parentJob = scope.coroutineContext[Job] ?: error("when[State] methods should have a parent job")
        val dispatcher = QueuedDispatcher()
        val disposer = Disposer(lifecycle, dispatcher.dispatchQueue, parentJob)
        try {
            withContext(dispatcher, block)
        } catch (e: Throwable) {
            // Dispose before rethrowing so a failed or cancelled block still releases the
            // controller.
            disposer.dispose()
            throw e
        }
        disposer.dispose()
    }
}
