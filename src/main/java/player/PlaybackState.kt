package player

import com.app.core.player.ZinaPlayerState

/** The player's plain states, reported by the live player's listener. */
enum class PlaybackState : ZinaPlayerState {
    Buffering,
    Ended,
    Idle,
}
