package categorybase

import com.cyronix.live.tv.category.syvano.SyvanoCategoryFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows, for the screen's view, each category list the channel list view model holds. */
class CategoryEventCollector(
    private val fragment: SyvanoCategoryFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.sharedViewModel.categoryStateFlow.collect {
            fragment.categoryAdapter.submitList(it.categories)
        }
    }
}
