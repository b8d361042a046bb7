/*
 * Loads one page of a category's channels from the repository and publishes the outcome into
 * LiveViewModel's state flows. LoadChannelListJob wraps that same call in an object of suspend
 * function type over a CoroutineScope.
 */
package app.live.vm

import app.live.state.LiveChannelsState
import app.live.state.LiveErrorState
import app.result.ErrorResult
import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

suspend fun LiveViewModel.loadChannelList(categoryId: String, page: Int) {

        // The repository key joins both arguments, e.g. category "12" and page 3 give "12/3".
        when (val result =
            repository.loadCategories("$categoryId/$page")) {
            is ErrorResult<*> -> {
                // A null error message falls back to "Failed!".
                mutableUiState.update { LiveErrorState(result.message ?: "Failed!") }
            }
            is SuccessResult<*> -> {
                mutableUiState.update { LiveChannelsState(result.data as List<Any?>? ?: emptyList()) }
                // The page only advances on success, so after an error it still names the last
                // page that loaded.
                mutablePage.update { page }
            }
        }
}

/** The sub-category dialog's request: loads the sub-categories of category [id] from [url]. */
class LoadChannelListJob(
    private val url: String,
    private val id: Int,
    private val viewModel: LiveViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * url is passed as the category id and id as the page number.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadChannelList(url, id)
}
