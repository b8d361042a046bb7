/*
 * Suspends while collecting the shared content and hands each value to a CategoryCollector;
 * collectLatest cancels unfinished handling whenever newer content arrives.
 */
package app.categories

import kotlinx.coroutines.flow.collectLatest

class CategoryLoadCoroutine(
    private val fragment: CategoryFragment
) {
    suspend fun load() {
        val state = fragment.viewModel.value

        state.content.collectLatest(
            CategoryCollector(fragment = fragment)
        )
    }
}
