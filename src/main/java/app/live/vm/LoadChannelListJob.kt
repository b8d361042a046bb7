package app.live.vm

import app.live.state.LiveChannelsState
import app.live.state.LiveErrorState
import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.flow.update

suspend fun LiveViewModel.loadChannelList(categoryId: String, page: Int) {

        when (val result =
            repository.loadCategories("$categoryId/$page")) {
            is ErrorResult -> {
                // A null error message falls back to "Failed!".
                mutableUiState.update { LiveErrorState(result.message ?: "Failed!") }
            }
            is SuccessResult -> {
                mutableUiState.update { LiveChannelsState(result.data ?: emptyList()) }
                // The page advances only on success; an error leaves the last loaded page in
                // place.
                mutablePage.update { page }
            }
        }
}
