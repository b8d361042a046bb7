package zinacategory

import app.category.ui.observeChanges
import com.cyronix.live.tv.category.zina.ZinaCategoryFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs, for the screen's view, the hand-over of each signed-in state's categories. */
class ZinaStateCollector(
    private val fragment: ZinaCategoryFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = fragment.observeChanges()
}
