package app.categories

import C6.E_2

class CategoryLoadCoroutine(
    private val fragment: CategoryFragment
) {
    suspend fun load() {
        val state = fragment.viewModel.value

        // Pairs the current content state with a new CategoryCollector for this fragment.
        E_2.g(
            state.content,
            CategoryCollector(fragment = fragment)
        )
    }
}
