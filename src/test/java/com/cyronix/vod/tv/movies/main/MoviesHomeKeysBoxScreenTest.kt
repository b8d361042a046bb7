package com.cyronix.vod.tv.movies.main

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
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Issue 19 job 1 from the program's start: the movies home, opened by the launcher, moves by the
 * remote's keys through a row's cards to its "See More", down to the next row and back, and UP from
 * the first row reaches the header's trailer button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MoviesHomeKeysBoxScreenTest {
    @Test
    fun keysMoveThroughCardsAndRows() {
        val server = signedInStandIn()
        try {
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .putExtra("zina_and_launcher_shared_data_id", "movies")
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
            fun focused() = activity.window.decorView.findFocus()
            fun home() = host.childFragmentManager.primaryNavigationFragment as? MainMoviesFragment
            fun header() = home()?.view?.findViewById<TextView>(R.id.header_title)?.text?.toString()
            // the row title above the focused card
            fun row() = ((focused()?.parent?.parent as? View)?.findViewById<TextView>(R.id.category_title))?.text?.toString()
            val deadline = System.currentTimeMillis() + 20_000
            while (row() == null) {
                check(System.currentTimeMillis() < deadline) { "no card focused" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            // a key the screen does not take goes on to the window, which moves the focus that way
            fun press(code: Int, direction: Int) {
                val handled = activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code)) or
                    activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
                if (!handled) focused()?.focusSearch(direction)?.requestFocus(direction)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(listOf("Desert Run", "New Movies"), listOf(header(), row()))
            press(KeyEvent.KEYCODE_DPAD_RIGHT, View.FOCUS_RIGHT)
            assertEquals(listOf("Old Harbour", "New Movies"), listOf(header(), row()))
            press(KeyEvent.KEYCODE_DPAD_RIGHT, View.FOCUS_RIGHT)
            assertEquals(listOf("See More", "New Movies"), listOf(header(), row()))
            press(KeyEvent.KEYCODE_DPAD_DOWN, View.FOCUS_DOWN)
            assertEquals("Kids", row())
            press(KeyEvent.KEYCODE_DPAD_UP, View.FOCUS_UP)
            assertEquals("New Movies", row())
            press(KeyEvent.KEYCODE_DPAD_UP, View.FOCUS_UP)
            assertEquals(R.id.trailer_button, focused()?.id)
        } finally {
            server.stop()
        }
    }

    /**
     * Issue 24: once the focused movie's trailer is ready (state 3, primaryTrack) its player takes the
     * artwork's place; a movie with no trailer stops it and brings the artwork back.
     */
    @Test
    fun theFocusedMoviesTrailerTakesTheArtworksPlace() {
        val server = signedInStandIn()
        try {
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .putExtra("zina_and_launcher_shared_data_id", "movies")
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
            fun home() = host.childFragmentManager.primaryNavigationFragment as? MainMoviesFragment
            fun shown() = home()?.vodBinding?.let { listOf(it.primaryLayer.alpha, it.secondaryLayer.alpha) }
            fun await(what: String, done: () -> Boolean) {
                val deadline = System.currentTimeMillis() + 20_000
                while (!done()) {
                    check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    Thread.sleep(50)
                }
            }
            await("the first card, Desert Run, focused") { home()?.view?.findViewById<TextView>(R.id.header_title)?.text?.toString() == "Desert Run" }
            assertEquals(listOf(1f, 0f), shown())
            await("its trailer in the artwork's place") { shown() == listOf(0f, 1f) }
            val handled = activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
            if (!handled) activity.window.decorView.findFocus()?.focusSearch(View.FOCUS_RIGHT)?.requestFocus(View.FOCUS_RIGHT)
            await("Old Harbour's artwork back") { shown() == listOf(1f, 0f) }
        } finally {
            server.stop()
        }
    }
}
