/*
 * Runs a repository query and puts the result into the view model's UI state. A success fills the
 * item list and sets an empty or loaded event, and a failure sets an error event.
 */
package app.movies

import kotlinx.coroutines.flow.update

context(viewModel: MoviesBaseViewModel)
private suspend fun load(query: String, isRestore: Boolean) {
    when (val result = viewModel.useCases.repositoryProvider.repository.query(query)) {
        is SuccessResult -> {
            // If a success carries null data, the function returns here and isLoadingNextPage
            // keeps its old value.
            val response = result.data ?: return
            viewModel.uiState.value = viewModel.uiState.value.copy(isLoadingNextPage = false)
            val list: ArrayList<Movie> = ArrayList()

            if (isRestore) {
                // During a restore, a response whose next equals the stored nextPage is treated as
                // already applied and dropped. Otherwise its content is appended after the
                // existing items.
                if (response.next == viewModel.uiState.value.nextPage)
                    return
                list.addAll(viewModel.uiState.value.items)
            }
            list.addAll(response.content)
            // An empty result sets EventEmpty and leaves nextPage unchanged.
            if (list.isEmpty())
                viewModel.uiState.update {
                    viewModel.uiState.value.copy(
                        items = list,
                        categoryName = response.name,
                        event = EventEmpty,
                        isLoadingNextPage = false
                    )
                }
            else
                viewModel.uiState.update {
                    viewModel.uiState.value.copy(
                        items = list,
                        categoryName = response.name,
                        nextPage = response.next,
                        event = EventLoaded(),
                    )
                }
        }

        is ErrorResult -> {
            viewModel.uiState.value = viewModel.uiState.value.copy(isLoadingNextPage = false)
            // While no items are loaded, the fixed text is shown even if the result carries its
            // own message.
            val message =
                if (viewModel.uiState.value.items.isEmpty())
                    "Failed to load movies..!"
                else result.message ?: "Failed to load movies..!"

            viewModel.uiState.update { viewModel.uiState.value.copy(event = Error(message)) }
        }
    }

}
