/*
 * Drives the program through TvRemote from the series entry against a signed-in StandInServer,
 * pressing DPAD keys and waiting on the shown screen and focused view between steps. It opens the
 * first series card and moves from the play button to the season row and then the episode row. It
 * checks that choosing season 2's second episode hands the matching stream URL and title to
 * SeriesPlayerFragment. The server is stopped in finally, so a failed step still stops it.
 */
package com.cyronix.vod.tv.series.detail

import android.view.KeyEvent
import android.widget.TextView
import com.cyleto.zinatv.R
import com.cyleto.zinatv.TvRemote
import com.cyleto.zinatv.signedInStandIn
import com.cyronix.vod.tv.series.player.SeriesPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the program's start: on a series' details, opened from the series home, the
 * second season's episodes fill the episode row, and its second episode plays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SeriesSeasonsBoxScreenTest {
    @Test
    fun secondSeasonsEpisodePlays() {
        val server = signedInStandIn()
        try {
            val tv = TvRemote("series", timeoutSeconds = 20)
            // the home's first card, The Souk (three episodes in season 1, two in season 2)
            tv.await("a series card focused") { tv.focused() is com.cyronix.vod.tv.shared.card.VodCardView }
            tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
            // Three episodes show the details loaded with season 1 chosen; the later count of 2
            // shows that season 2's list replaced it.
            tv.await("the details") { (tv.screen() as? SeriesDetailsFragment)?.episodesAdapter?.itemCount == 3 }
            val details = tv.screen() as SeriesDetailsFragment
            tv.await("the focus on the details") { tv.focused()?.id == R.id.playButton }

            // DOWN from the play button reaches the season row, and RIGHT moves from Season 1 to
            // Season 2; the focused view must be a TextView for the cast.
            tv.press(KeyEvent.KEYCODE_DPAD_DOWN)
            tv.press(KeyEvent.KEYCODE_DPAD_RIGHT)
            assertEquals("Season 2", (tv.focused() as TextView).text.toString())
            tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
            assertEquals(2, details.episodesAdapter.itemCount)
            // DOWN reaches the episode row, and RIGHT moves from Episode 1 to Episode 2.
            tv.press(KeyEvent.KEYCODE_DPAD_DOWN)
            tv.press(KeyEvent.KEYCODE_DPAD_RIGHT)
            assertEquals("Episode 2", (tv.focused() as TextView).text.toString())
            tv.press(KeyEvent.KEYCODE_DPAD_CENTER)

            tv.await("the player") { (tv.screen() as? SeriesPlayerFragment)?.playerWrapper?.mediaUrl?.isNotEmpty() == true }
            val player = tv.screen() as SeriesPlayerFragment
            // The URL and the title both name season 2, episode 2, so playing any other episode
            // fails here.
            assertEquals(server.baseUrl() + "stream/episode/s1-s2e2.m3u8", player.playerWrapper.mediaUrl)
            assertEquals("S2 E2", player.binding.episodeTitle.text.toString())
        } finally {
            server.stop()
        }
    }
}
