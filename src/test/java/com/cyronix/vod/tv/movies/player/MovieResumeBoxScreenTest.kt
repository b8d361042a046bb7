package com.cyronix.vod.tv.movies.player

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import app.vod2.PackagedVodCategory
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.cyleto.zinatv.MainActivity
import com.cyleto.zinatv.R
import com.cyleto.zinatv.driver.TvResources
import com.cyleto.zinatv.signedInStandIn
import com.cyronix.vod.tv.movies.detail.MovieDetailsFragment
import com.cyronix.vod.tv.movies.main.MainMoviesFragment
import com.cyronix.vod.tv.shared.card.VodCardView
import com.google.android.exoplayer2.Player
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Issue 24: the stand-in's segments let the player get ready, so a movie watched past a few seconds
 * and opened again from "Continue watching" plays from its saved position (the first ready state's seek).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi", shadows = [TvResources::class])
class MovieResumeBoxScreenTest {
    @Test
    fun aMovieOpenedAgainFromContinueWatchingPlaysFromItsSavedPosition() {
        val server = signedInStandIn()
        try {
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .putExtra("zina_and_launcher_shared_data_id", "movies") // the launcher's Movies
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
            fun screen() = host.childFragmentManager.primaryNavigationFragment
            fun focused() = activity.window.decorView.findFocus()
            fun player() = (screen() as? MoviePlayerFragment)?.getPlayerWrapper()?.playerHandle
            fun await(what: String, done: () -> Boolean) {
                val deadline = System.currentTimeMillis() + 30_000
                while (!done()) {
                    check(System.currentTimeMillis() < deadline) { "timed out waiting for $what: ${host.navController.currentDestination} ${focused()}" }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    Thread.sleep(50)
                }
            }
            fun press(code: Int) {
                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
                shadowOf(Looper.getMainLooper()).idle()
            }
            fun play() {
                await("the movie's details") { screen() is MovieDetailsFragment && focused()?.id == R.id.title_button }
                press(KeyEvent.KEYCODE_DPAD_CENTER)
            }

            await("the movies home") { screen() is MainMoviesFragment && focused() is VodCardView }
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            play()
            await("six seconds played") { (player()?.currentPosition ?: 0) > 6_000 }
            press(KeyEvent.KEYCODE_BACK) // to the details, saving the position
            press(KeyEvent.KEYCODE_BACK) // to the home, whose first row is now continue watching
            await("the continue-watching card") {
                val home = screen() as? MainMoviesFragment
                home != null && focused() is VodCardView && home.vodBinding.videoGrid.selectedPosition == 0 &&
                    (home.outerArrayAdapter.items.firstOrNull() as? PackagedVodCategory)?.categoryName == "Continue watching"
            }
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            play()
            await("the player ready") { player()?.playbackState == Player.STATE_READY }
            val position = player()!!.currentPosition
            assertTrue("resumed at $position", position >= 6_000)
        } finally {
            server.stop()
        }
    }
}
