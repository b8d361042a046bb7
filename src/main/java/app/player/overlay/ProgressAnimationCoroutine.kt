package app.player.overlay

import kotlinx.coroutines.delay
import s6.o_2

/**
 * Backing coroutine: progressAnimation
 * Purpose:
 *  - Advances the progress bar in 31 steps of 100ms (about 3s).
 *  - Used by channelNumber picker overlay.
 */
suspend fun ChannelNumberPicker.progressAnimation(progress: o_2) {
    // 31 steps of 3.45 add 106.95 over about 3.1 seconds.
    repeat(31) {
        delay(100)
        progress.t += 3.45f
        binding.numberProgress.progress = progress.t.toInt()
    }
}
