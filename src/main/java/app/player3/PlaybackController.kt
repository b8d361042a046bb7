/*
 * Runs a single ExoPlayer for the base controller: onReset builds it and attaches the shared
 * PlayerListener and analytics listener, prepare loads one URL, onPause stops and empties it, and
 * detachPlayer releases it. prepare calls onPause first, so every load starts from a stopped,
 * empty player with no pending timer. For item index 1 the URL is signed with time and
 * attempt-count query parameters, and a timer calls retry() after positionMs milliseconds.
 */
package app.player3

import android.content.Context
import android.net.Uri
import android.util.Pair
import app.time.TimeConfig
import com.app.core.data.security.hashing.HashGenerator
import com.app.core.player.ZinaPlayerState
import com.app.core.player.exoplayer.ExoPlayerFactory
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ShuffleOrder
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.util.ListenerSet
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import player.BasePlaybackController
import prefs.SettingKeys
import remote.SettingsStore

class PlaybackController(
    val context: Context,
    val eventHandler: (PlaybackController, ZinaPlayerState) -> Unit,
    val onPositionChanged: () -> Unit,
) : BasePlaybackController(), ExoPlayerFactory {
    /**
     * Keep these properties above the init block: property initializers and init blocks run in
     * source order, so onReset would otherwise read them before they are set.
     */
    val components = ExoPlayerFactoryImpl(context)
    val playerListener = PlayerListener(this)
    val analytics = PlaybackAnalyticsListener(
        components.trackSelector as MappingTrackSelector,
        { retry() },
        onPositionChanged,
    )

    init {
        onReset()
    }

    override fun onReset() {
        val builder = SimpleExoPlayer.Builder(context, components.renderersFactory, com.google.android.exoplayer2.extractor.DefaultExtractorsFactory())
        // Each change requires builder.buildCalled to be false; setting it true afterwards makes any further
        // use of this builder fail the check.
        val player = builder.setTrackSelector(components.trackSelector).build()
        player.setPlayWhenReady(true)
        player.addListener(playerListener)
        player.addAnalyticsListener(analytics)
        playerHandle = player
    }

    override fun prepare(
        itemIndex: Int,
        positionMs: Long,
        url: String,
    ) {
        var url = url
        onPause()
        this.itemIndex = itemIndex
        // mediaUrl holds the unsigned URL, so preparing the same URL twice gives loadAttempts 1
        // then 2, while a different URL resets it to 1.
        if (this.mediaUrl == url) this.loadAttempts++
        else this.loadAttempts = 1
        this.mediaUrl = url
        this.positionMs = positionMs
        val positionUs = positionMs * 1000
        val onStall = { retry() }
        (eventLog.v as Job?)?.cancel(null)
        // For item 1 the timer waits positionUs / 1000, which is positionMs again (5000 ms becomes
        // 5,000,000 µs, then 5000), before calling retry().
        eventLog.v = if (itemIndex == 1) {
            (eventLog.u as CoroutineScope).launch {
                delay(positionUs / 1000)
                onStall()
            }
        } else null
        // An empty URL stops here; onPause also cancels the timer that was just started.
        if (url.isEmpty()) return onPause()
        else if (itemIndex == 1) {
            val attempts = this.loadAttempts
            // The hashed input joins the HASH_SOURCE setting, Unix seconds shifted by
            // TimeConfig.timeOffset and the attempt count with commas; the time and count are also
            // sent as plain query parameters beside the hash.
            val combine = (System.currentTimeMillis() / 1000L) + TimeConfig.timeOffset
            val networ = "${SettingsStore.getInstance().getString(SettingKeys.HASH_SOURCE)},$combine,$attempts"
            val hash = HashGenerator.generateHash(networ)
            url = Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("hash", hash)
                .appendQueryParameter("time", combine.toString())
                .appendQueryParameter("count", attempts.toString())
                .build()
                .toString()
        }
        AppLogger.log()
        val source = components.mediaSourceFactory.createMediaSource(MediaItem.fromUri(url))
        // Waits for construction to finish, then replaces the playlist with this one source and
        // prepares it.
        playerHandle?.blockUntilConstructorFinished()
        playerHandle?.player?.setMediaSources(Collections.singletonList<com.google.android.exoplayer2.source.MediaSource>(source))
        playerHandle?.prepare()
        playerHandle?.setPlayWhenReady(true)
    }

    override fun detachPlayer() {
        playerHandle?.release()
        playerHandle?.removeAnalyticsListener(analytics)
        playerHandle?.removeListener(playerListener)
    }

    override fun onPause() {
        (eventLog.v as Job?)?.cancel(null)
        eventLog.v = null
        playerHandle?.stop()
        val player = playerHandle
        if (player != null) {
            // Removes every media item from the player's playlist.
            player.blockUntilConstructorFinished()
            player.clearMediaItems()
        }
    }
}
