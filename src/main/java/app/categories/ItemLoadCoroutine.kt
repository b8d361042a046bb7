/*
 * Collects the shared content for ListFragment with an ItemCollector; collectLatest cancels
 * unfinished handling whenever a newer value arrives.
 */
package app.categories

import kotlinx.coroutines.flow.collectLatest

class ItemLoadCoroutine(
    private val fragment: ListFragment
) {
    suspend fun load() {
        val state = fragment.viewModel.value
        state.content.collectLatest(
            ItemCollector(fragment = fragment)
        )
    }
}
