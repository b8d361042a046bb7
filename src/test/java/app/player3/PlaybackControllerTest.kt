/*
 * Drives PlaybackController against a StandInServer and inspects the URI of the media item its
 * player was given, along with the states it reports. The state callback appends to states, which
 * the error test polls. After each test, the current player is released before the server stops.
 */
package app.player3

import android.app.Application
import android.os.Looper
import com.app.core.player.ZinaPlayerState
import com.google.android.exoplayer2.Player
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import player.ErrorState
import standin.StandInServer

/** The live player: the protected stream's hash/time/count query, and an HTTP failure reported as its code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackControllerTest {
    private val server = StandInServer.start(0)
    private val states = mutableListOf<ZinaPlayerState>()
    private val controller = PlaybackController(RuntimeEnvironment.getApplication(), { _, state -> states += state }, {})

    @After
    fun stop() {
        controller.playerHandle?.release()
        server.stop()
    }

    /**
     * The !! makes the test fail if no media item or URI has been set.
     */
    private fun played() = controller.playerHandle.currentMediaItem!!.localConfiguration!!.uri

    @Test
    fun aProtectedStreamCountsItsAttemptsAndTimeShiftIsNotHashed() {
        val stream = server.baseUrl() + "stream/live/1002.m3u8"
        // For item index 1 the controller adds count and hash query parameters, and the first
        // attempt has count 1.
        controller.prepare(1, 600_000, stream)
        assertEquals("1", played().getQueryParameter("count"))
        // The same URL again is another attempt; its hash is of another string.
        val firstHash = played().getQueryParameter("hash")
        controller.prepare(1, 600_000, stream)
        assertEquals("2", played().getQueryParameter("count"))
        assertNotEquals(firstHash, played().getQueryParameter("hash"))
        // Item 0 (time-shift) plays the URL as given.
        val timeShift = server.baseUrl() + "stream/timeshift/1002.m3u8?start=1&duration=60"
        // Item index 0 takes the time-shift URL unchanged, query included.
        controller.prepare(0, 1002, timeShift)
        assertEquals(timeShift, played().toString())
        assertNull(controller.eventLog.v)
    }

    @Test
    fun aRetryReplacesThePlayerAndPlaysTheStreamAgain() {
        controller.prepare(1, 600_000, server.baseUrl() + "stream/live/1002.m3u8")
        val first = controller.playerHandle
        // A retry builds a new player and leaves the old one idle. The same path plays again, and
        // count 2 shows that the retry counts as another attempt.
        controller.retry()
        assertNotSame(first, controller.playerHandle)
        assertEquals(Player.STATE_IDLE, first.playbackState)
        assertEquals("/stream/live/1002.m3u8", played().path)
        assertEquals("2", played().getQueryParameter("count"))
    }

    @Test
    fun anHttpErrorOfTheStreamPausesAndReportsItsCode() {
        controller.prepare(0, 0, server.baseUrl() + "stream/live/1002.txt")
        // The failure comes from the player's loading work, not from this thread. The loop
        // therefore alternates idling the main looper, where callbacks queue, with a real sleep,
        // and stops at a 60 s wall-clock deadline that reports the states seen so far.
        val deadline = System.currentTimeMillis() + 60_000
        while (states.none { it is ErrorState }) {
            check(System.currentTimeMillis() < deadline) { "no error state, only $states" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(10)
        }
        // The server's 404 for the playlist becomes code E404; the player is stopped and emptied.
        assertEquals("E404", states.filterIsInstance<ErrorState>().single().errorCode)
        assertEquals(0, controller.playerHandle.mediaItemCount)
    }
}
