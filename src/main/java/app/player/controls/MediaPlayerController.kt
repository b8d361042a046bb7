/*
 * Wraps a SimpleExoPlayer built with a custom renderers factory and default extractors, with a
 * PlayerListener that holds this controller. playUrl loads a URL and suspends while it raises the
 * volume from zero to full.
 */
package app.player.controls

import android.content.Context
import android.net.Uri
import app.vod.VodFadeAction
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import kotlinx.coroutines.delay
import playback.PlaybackRenderersFactory

class MediaPlayerController(
    context: Context,
    @JvmField
    val primaryTrack: VodFadeAction,
    @JvmField
    val secondaryTrack: VodFadeAction
) {
    lateinit var player: SimpleExoPlayer
        private set

    init {
        // The listener receives this before player is assigned, so it must not read player while
        // it is being constructed.
        val listener = PlayerListener(this)
        player = SimpleExoPlayer.Builder(context, PlaybackRenderersFactory(context), DefaultExtractorsFactory()).build()
            .apply {
                addListener(listener)
            }
        player.playWhenReady = true
    }

    suspend fun playUrl(url: String) {
        val mediaItem =
            MediaItem.Builder()
                .setUri(Uri.parse(url))
                .build()
        player.run {
            setMediaItem(mediaItem)
            // prepare returns without waiting for loading, so the fade below starts counting
            // immediately rather than when sound begins.
            prepare()
            playWhenReady = true
            volume = 0f

            // Fade the volume in from silence.
            while (volume < 1) {
                // Steps of 0.05 every 250 ms take about 20 steps, roughly 5 seconds. Cancelling
                // the calling coroutine stops the fade at the current level.
                delay(250L)
                volume = volume + .05f
            }
        }
    }
}
