package app.vod

import databinding.PlayerInfoBinding

/**
 * Puts the VOD home's play or trailer button into [state] (kept in its tag, which the click
 * reads): the focused states (PLAY, TRAILER_PLAY) extend the button to show its label, the others
 * shrink it back to its icon.
 */
class PlayFabFadeAction(private val binding: PlayerInfoBinding, private val state: FabTextState) : () -> Unit {
    override fun invoke() {
        val button = when (state) {
            FabTextState.PLAY, FabTextState.CONTINUE -> binding.playButton
            FabTextState.TRAILER_PLAY, FabTextState.TRAILER_STOP -> binding.trailerButton
        }
        button.tag = state
        if (state == FabTextState.PLAY || state == FabTextState.TRAILER_PLAY) button.extend() else button.shrink()
    }
}
