package app.player3

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer

/** Waits until the player's constructor has finished (every public call of the player does so first). */
internal fun SimpleExoPlayer.blockUntilConstructorFinished() {
    playbackState
}

/** The player that takes the media sources: SimpleExoPlayer hands them on to its inner player itself. */
internal val SimpleExoPlayer.player: ExoPlayer
    get() = this
