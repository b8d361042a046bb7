/*
 * Pushes each view state's filtered categories into the adapter while the calling coroutine runs.
 */
package categorysearch

import com.cyronix.live.tv.category.search.CategorySearchFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows the categories that match the current filters. */
class SearchResultsCollector(
    private val fragment: CategorySearchFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A StateFlow never completes, so this suspends until that coroutine is cancelled.
        fragment.viewModel.viewState.collect {
            fragment.categoryAdapter.submitList(it.filteredCategories)
        }
    }
}
