package app.player2

import app.player3.PlaybackController
import com.app.core.player.ZinaPlayerState
import player.ReadyState

/**
 * The VOD player's player-state callback: a READY state calls [PlayerBaseFragment.releasePlayer]
 * (the screen's one seek to the saved position); buffering, idle, ended and error states leave it.
 */
class PlayerReadyHandler(private val fragment: PlayerBaseFragment) : (PlaybackController, ZinaPlayerState) -> Unit {
    override fun invoke(controller: PlaybackController, state: ZinaPlayerState) {
        if (state is ReadyState) fragment.releasePlayer()
    }
}
