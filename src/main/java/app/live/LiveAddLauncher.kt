package app.live

import app.channel.Channel
import app.config.TimeConfig
import app.response.MediaType
import kotlinx.coroutines.CoroutineScope

class LiveAddLauncher(
    private val item: Channel,
    private val viewModel: LiveChannelsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The channel id is passed as a string and handed back to the lambda, which loads stream
        // info for it.
        TimeConfig.performAction(
            item.channelId.toString(),
            MediaType.LIVE,
            "add",
        ) { channelId: String ->
            viewModel.repository.loadStreamInfo(channelId)
        }
    }
}
