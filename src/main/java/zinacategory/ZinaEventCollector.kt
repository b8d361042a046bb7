package zinacategory

import app.category.ui.CategoryAdapter
import com.cyronix.live.tv.category.zina.ZinaCategoryFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows, for the screen's view, each category list the channel list view model holds. */
class ZinaEventCollector(
    private val fragment: ZinaCategoryFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.sharedViewModel.categoryStateFlow.collect {
            (fragment.binding.vgv.adapter as CategoryAdapter).submitList(it.categories)
        }
    }
}
