package com.cyronix.vod.tv.movies.player

import android.view.KeyEvent
import app.vod2.PackagedVodCategory
import com.cyleto.zinatv.R
import com.cyleto.zinatv.TvRemote
import com.cyleto.zinatv.driver.TvResources
import com.cyleto.zinatv.signedInStandIn
import com.cyronix.vod.tv.movies.detail.MovieDetailsFragment
import com.cyronix.vod.tv.movies.main.MainMoviesFragment
import com.cyronix.vod.tv.shared.card.VodCardView
import com.google.android.exoplayer2.Player
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The stand-in's segments let the player get ready, so a movie watched past a few seconds
 * and opened again from "Continue watching" plays from its saved position (the first ready state's seek).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi", shadows = [TvResources::class])
class MovieResumeBoxScreenTest {
    @Test
    fun aMovieOpenedAgainFromContinueWatchingPlaysFromItsSavedPosition() {
        val server = signedInStandIn()
        try {
            val tv = TvRemote("movies", timeoutSeconds = 30) // the launcher's Movies
            fun player() = (tv.screen() as? MoviePlayerFragment)?.getPlayerWrapper()?.playerHandle
            fun play() {
                tv.await("the movie's details") { tv.screen() is MovieDetailsFragment && tv.focused()?.id == R.id.title_button }
                tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
            }

            tv.await("the movies home") { tv.screen() is MainMoviesFragment && tv.focused() is VodCardView }
            tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
            play()
            tv.await("six seconds played") { (player()?.currentPosition ?: 0) > 6_000 }
            tv.press(KeyEvent.KEYCODE_BACK) // to the details, saving the position
            tv.press(KeyEvent.KEYCODE_BACK) // to the home, whose first row is now continue watching
            tv.await("the continue-watching card") {
                val home = tv.screen() as? MainMoviesFragment
                home != null && tv.focused() is VodCardView && home.vodBinding.videoGrid.selectedPosition == 0 &&
                    (home.outerArrayAdapter.items.firstOrNull() as? PackagedVodCategory)?.categoryName == "Continue watching"
            }
            tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
            play()
            tv.await("the player ready") { player()?.playbackState == Player.STATE_READY }
            val position = player()!!.currentPosition
            assertTrue("resumed at $position", position >= 6_000)
        } finally {
            server.stop()
        }
    }
}
