package app.player2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Applies each resize mode the player view model counts (the resize button) to the player view,
 * through [ResizeModeCollector]; a newer mode replaces one still being applied.
 */
class ObserveEventsCoroutine(
    private val fragment: PlayerBaseFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        fragment.getPlayerViewModel().counterFlow.collectLatest(ResizeModeCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
