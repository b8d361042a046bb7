package app.player.overlay

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Backing coroutine: progressAnimation
 * Purpose:
 *  - Advances the progress bar in 31 steps of 100ms (about 3s).
 *  - Used by channelNumber picker overlay.
 */
suspend fun ChannelNumberPicker.progressAnimation(progress: Ref.FloatRef) {
    // 31 steps of 3.45 add 106.95 over about 3.1 seconds.
    repeat(31) {
        delay(100)
        progress.element += 3.45f
        binding.numberProgress.progress = progress.element.toInt()
    }
}
