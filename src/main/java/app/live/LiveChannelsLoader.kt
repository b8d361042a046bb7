/*
 * Loads one channel id's channels into the view model's state flow: loading first, then an error
 * state with the result's message, or the channels sorted by order.
 */
package app.live

import app.live.state.LiveChannelsState
import app.live.state.LiveErrorState
import app.live.state.LiveLoadingState
import app.result.ErrorResult
import app.result.SuccessResult
import app.channel.Channel
import kotlinx.coroutines.CoroutineScope

class LiveChannelsLoader(
    private val viewModel: LiveChannelsViewModel,
    private val channelId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        state.value = LiveLoadingState
        viewModel.channelsRequest = viewModel.repository.loadChannels(channelId)
        // Any other result type leaves the state at LiveLoadingState.
        when (val result = viewModel.channelsRequest) {
            is ErrorResult<*> -> state.value = LiveErrorState(result.message!!)
            is SuccessResult<*> -> {
                @Suppress("UNCHECKED_CAST")
                val channels = (result.data as List<Channel>).sortedBy { it.order }
                state.value = LiveChannelsState(channels)
            }
        }
    }
}
