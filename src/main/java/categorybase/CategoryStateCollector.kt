package categorybase

import app.syvano.observeChanges
import com.cyronix.live.tv.category.syvano.SyvanoCategoryFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs, for the screen's view, the hand-over of each signed-in state's categories. */
class CategoryStateCollector(
    private val fragment: SyvanoCategoryFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = fragment.observeChanges()
}
