/*
 * Waits 2500 ms, then hands the shared model's trailer to the fragment's trailer player
 * controller.
 */
package app.vod

import android.os.Build
import app.vod2.SharedVodModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TrailerPlaybackTask(private val state: SharedVodModel?, private val switcher: BaseVodFragment<*, *>) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        // Cancelling the coroutine during this delay stops playback.
        delay(2500L)
        // A null model or trailer, or a device below API 24, plays nothing.
        state?.trailer?.let { trailer ->
            if (Build.VERSION.SDK_INT >= 24) {
                val player = switcher.trailerPlayer
                player.controller.playTrailer(trailer)
            }
        }
    }

    /** Launched as a coroutine body (BaseVodFragment.playTrailer). */
    override suspend fun invoke(scope: CoroutineScope) = run()
}
