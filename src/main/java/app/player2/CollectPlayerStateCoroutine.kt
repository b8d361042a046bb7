package app.player2

import app.player.state.BackAction
import app.player.state.DismissAction
import app.player.state.ErrorAction
import app.player.state.PlayerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Plays what the player view model's state asks: a new video URL goes to the playback controller
 * as item 0 (a VOD stream: no hash and no stall timer), a seek moves the player, a chosen subtitle
 * becomes the player's text track.
 */
class CollectPlayerStateCoroutine(
    private val fragment: PlayerBaseFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getPlayerViewModel().stateFlow.collect { value ->
            val state = value as PlayerState
            when (state.stateTrigger) {
                ErrorAction.INSTANCE -> fragment.playerWrapper.prepare(0, state.playbackPosition, state.videoUrl)
                BackAction.INSTANCE -> fragment.playerWrapper.playerHandle?.seekTo(state.playbackPosition)
                DismissAction.INSTANCE -> fragment.playerWrapper.applySubtitle(state.currentSubtitle)
                else -> {}
            }
        }
    }
}
