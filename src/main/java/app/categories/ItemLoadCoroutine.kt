package app.categories

import C6.E_2

class ItemLoadCoroutine(
    private val fragment: ListFragment
) {
    suspend fun load() {
        val state = fragment.viewModel.value
        // Pairs the current content state with a new ItemCollector for this fragment.
        E_2.g(
            state.content,
            ItemCollector(fragment = fragment)
        )
    }
}
