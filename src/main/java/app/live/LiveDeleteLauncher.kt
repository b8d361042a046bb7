/*
 * Sends a "delete" favorite action for a live channel, keyed by the channel id as text, with a
 * callback that loads the program guide for a channel id through the view model's repository.
 */
package app.live

import app.channel.Channel
import app.favorites.FavoriteRequest
import app.response.MediaType
import kotlinx.coroutines.CoroutineScope

class LiveDeleteLauncher(
    private val item: Channel,
    private val viewModel: LiveChannelsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FavoriteRequest.performAction(
            item.id.toString(),
            MediaType.LIVE,
            "delete",
        ) { channelId: String ->
            viewModel.repository.loadProgramGuide(channelId)
        }
    }
}
