package com.cyronix.vod.tv.series.detail

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.cyleto.zinatv.MainActivity
import com.cyleto.zinatv.R
import com.cyleto.zinatv.signedInStandIn
import com.cyronix.vod.tv.series.player.SeriesPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Issue 19 job 3 from the program's start: on a series' details, opened from the series home, the
 * second season's episodes fill the episode row, and its second episode plays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SeriesSeasonsBoxScreenTest {
    @Test
    fun secondSeasonsEpisodePlays() {
        val server = signedInStandIn()
        try {
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .putExtra("zina_and_launcher_shared_data_id", "series")
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
            fun screen() = host.childFragmentManager.primaryNavigationFragment
            fun focused() = activity.window.decorView.findFocus()
            fun await(what: String, done: () -> Boolean) {
                val deadline = System.currentTimeMillis() + 20_000
                while (!done()) {
                    check(System.currentTimeMillis() < deadline) { what }
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(50)
                }
            }
            // a key the screen does not take goes on to the window, which moves the focus that way
            fun press(code: Int, direction: Int = 0) {
                val handled = activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code)) or
                    activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
                if (!handled && direction != 0) focused()?.focusSearch(direction)?.requestFocus(direction)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // the home's first card, The Souk (three episodes in season 1, two in season 2)
            await("no series card focused") { focused() is com.cyronix.vod.tv.shared.card.VodCardView }
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            await("no details") { (screen() as? SeriesDetailsFragment)?.episodesAdapter?.itemCount == 3 }
            val details = screen() as SeriesDetailsFragment
            await("no focus on the details") { focused()?.id == R.id.playButton }

            press(KeyEvent.KEYCODE_DPAD_DOWN, View.FOCUS_DOWN)
            press(KeyEvent.KEYCODE_DPAD_RIGHT, View.FOCUS_RIGHT)
            assertEquals("Season 2", (focused() as TextView).text.toString())
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            assertEquals(2, details.episodesAdapter.itemCount)
            press(KeyEvent.KEYCODE_DPAD_DOWN, View.FOCUS_DOWN)
            press(KeyEvent.KEYCODE_DPAD_RIGHT, View.FOCUS_RIGHT)
            assertEquals("Episode 2", (focused() as TextView).text.toString())
            press(KeyEvent.KEYCODE_DPAD_CENTER)

            await("no player") { (screen() as? SeriesPlayerFragment)?.playerWrapper?.mediaUrl?.isNotEmpty() == true }
            val player = screen() as SeriesPlayerFragment
            assertEquals(server.baseUrl() + "stream/episode/s1-s2e2.m3u8", player.playerWrapper.mediaUrl)
            assertEquals("S2 E2", player.binding.episodeTitle.text.toString())
        } finally {
            server.stop()
        }
    }
}
