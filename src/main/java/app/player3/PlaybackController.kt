package app.player3

import android.content.Context
import android.net.Uri
import android.util.Pair
import clock.TimeConfig
import com.app.core.data.security.hashing.HashGenerator
import com.app.core.player.ZinaPlayerState
import com.app.core.player.exoplayer.ExoPlayerFactory
import com.google.android.exoplayer2.H
import com.google.android.exoplayer2.a0_2
import com.google.android.exoplayer2.d0_2
import com.google.android.exoplayer2.g0_2
import com.google.android.exoplayer2.k0_2
import com.google.android.exoplayer2.source.Q_2
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.util.i_2
import com.google.android.exoplayer2.x_2
import java.util.Collections
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import player.BasePlaybackController
import prefs.SettingKeys
import remote.SettingsStore

/**
 * Holds one player in playerHandle; the listener and analytics objects are created once and
 * attached to each player that onReset builds.
 */
class PlaybackController(
    val context: Context,
    val eventHandler: (PlaybackController, ZinaPlayerState) -> Unit,
    val onPositionChanged: () -> Unit,
) : BasePlaybackController(), ExoPlayerFactory {
    val components = ExoPlayerFactoryImpl(context)
    val playerListener = PlayerListener(this)
    val analytics = PlaybackAnalyticsListener(
        components.trackSelector as MappingTrackSelector,
        { retry() },
        onPositionChanged,
    )

    /**
     * Builds the player at once so playerHandle is set before the first prepare.
     */
    init {
        onReset()
    }

    override fun onReset() {
        val builder = d0_2(context, components.renderersFactory, com.google.android.exoplayer2.extractor.f_2())
        // Each change requires builder.s to be false; setting it true afterwards makes any further
        // use of this builder fail the check.
        com.google.android.exoplayer2.util.a_2.i(!builder.s)
        builder.d = components.trackSelector
        com.google.android.exoplayer2.util.a_2.i(!builder.s)
        builder.s = true
        val player = g0_2(builder)
        player.c(true)
        player.g(playerListener)
        val listeners = player.E.x
        if (!listeners.g) {
            listeners.d.add(i_2(analytics))
        }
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
        // Reloading the same URL counts as another attempt, while a new URL resets the count to 1.
        // The count is part of the hashed string.
        if (this.mediaUrl == url) this.loadAttempts++
        else this.loadAttempts = 1
        this.mediaUrl = url
        this.positionMs = positionMs
        val positionUs = positionMs * 1000
        val onStall = { retry() }
        (eventLog.v as Job?)?.cancel(null)
        // Only item 1 gets a stall timer. The old job is cancelled first, so at most one is
        // pending. For example, positionMs 5000 becomes 5,000,000 µs, and dividing by 1000 gives a
        // 5000 ms delay before retry().
        eventLog.v = if (itemIndex == 1) {
            (eventLog.u as CoroutineScope).launch {
                delay(positionUs / 1000)
                onStall()
            }
        } else null
        // onPause cancels the timer just started, so an empty URL leaves nothing scheduled.
        if (url.isEmpty()) return onPause()
        else if (itemIndex == 1) {
            val attempts = this.loadAttempts
            // This sets the default time zone for the whole process, not just this call.
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
            // Whole seconds plus the offset; for example, 12,345,678 ms gives 12,345 plus
            // TimeConfig.timeOffset.
            val combine = (System.currentTimeMillis() / 1000L) + TimeConfig.timeOffset
            // The time and count sent as query parameters must be the same values hashed here, or
            // the hash will not match them.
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
        val source = components.mediaSourceFactory.a(H.b(url))
        playerHandle?.q0()
        playerHandle?.w?.l0(Collections.singletonList(source))
        playerHandle?.b()
        playerHandle?.c(true)
    }

    override fun detachPlayer() {
        playerHandle?.i0()
        playerHandle?.E?.x?.c(analytics)
        playerHandle?.r(playerListener)
    }

    override fun onPause() {
        (eventLog.v as Job?)?.cancel(null)
        eventLog.v = null
        playerHandle?.o0()
        val player = playerHandle
        if (player != null) {
            // Removes every media item from the player's playlist.
            player.q0()
            val impl = player.w
            val toIndex = Math.min(Int.MAX_VALUE, impl.E.size)
            val holders = impl.E
            com.google.android.exoplayer2.util.a_2.f(toIndex >= 0 && toIndex <= holders.size)
            val currentIndex = impl.I()
            val oldTimeline = impl.W.a
            val oldSize = holders.size
            impl.P++
            for (index in toIndex - 1 downTo 0) {
                holders.removeAt(index)
            }
            impl.T = impl.T.e(toIndex)
            val shuffleOrder = impl.T as Q_2
            val newTimeline = a0_2(holders, shuffleOrder)
            val oldInfo = impl.W
            val contentPosition = impl.f()
            var periodPosition: Pair<Any, Long>
            if (!oldTimeline.p() && !newTimeline.p()) {
                val windowIndex = impl.I()
                val positionUs = com.google.android.exoplayer2.f_2.c(contentPosition)
                periodPosition = oldTimeline.i(impl.t as k0_2, impl.D, windowIndex, positionUs)
                val periodUid = periodPosition.first
                // If the current period is gone, the next matching period is used; with none, the
                // position is left unset.
                if (newTimeline.b(periodUid) == -1) {
                    val nextUid = x_2.I(impl.t as k0_2, impl.D, impl.N, impl.O, periodUid, oldTimeline, newTimeline)
                    if (nextUid != null) {
                        val period = impl.D
                        newTimeline.g(nextUid, period)
                        val newWindowIndex = period.v
                        val window = impl.t as k0_2
                        newTimeline.m(newWindowIndex, window, 0L)
                        periodPosition = impl.h0(newTimeline, newWindowIndex, com.google.android.exoplayer2.f_2.d(window.F))
                    } else {
                        // -9223372036854775807L marks an unset time
                        periodPosition = impl.h0(newTimeline, -1, -9223372036854775807L)
                    }
                }
            } else {
                val becomesEmpty = !oldTimeline.p() && newTimeline.p()
                periodPosition = impl.h0(
                    newTimeline,
                    if (!becomesEmpty) impl.g0() else -1,
                    if (becomesEmpty) -9223372036854775807L else contentPosition
                )
            }
            val newInfo = impl.k0(oldInfo, newTimeline, periodPosition)
            val state = newInfo.e
            // When every item was removed and the current index is past the end, the state becomes
            // 4 unless it is already 1 or 4.
            val finalInfo = if (state != 1 && state != 4 && toIndex > 0 && toIndex == oldSize && currentIndex >= newInfo.a.o()) {
                newInfo.f(4)
            } else {
                newInfo
            }
            val order = impl.T
            impl.A.z.f(toIndex, order).b()
            impl.p0(finalInfo, 0, 1, false, !finalInfo.b.a.equals(impl.W.b.a), 4, impl.f0(finalInfo), -1)
        }
    }
}
