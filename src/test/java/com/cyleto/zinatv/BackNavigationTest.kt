package com.cyleto.zinatv

import android.os.Looper
import android.view.KeyEvent
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.cyleto.zinatv.driver.TvResources
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Issue 18: every destination reaches the side navigation (DestinationChangeListener, UiEventCollector):
 * the channels screen hides it, so BACK returns to the categories, where BACK focuses it and a second
 * BACK leaves the program.
 */
// out of touch mode from the start, as a TV is (TvResources, the driver's device)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi", shadows = [TvResources::class])
class BackNavigationTest {
    @Test
    fun backFromChannelsReturnsToTheCategories() {
        val server = signedInStandIn()
        try {
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val nav = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment).navController
            fun focused() = activity.window.decorView.findFocus()
            fun await(id: Int) {
                val deadline = System.currentTimeMillis() + 15_000
                while (nav.currentDestination?.id != id || focused() == null) {
                    check(System.currentTimeMillis() < deadline) { "stayed on ${nav.currentDestination}" }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    Thread.sleep(50)
                }
            }
            fun press(code: Int) {
                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
                shadowOf(Looper.getMainLooper()).idle()
            }
            val footer = activity.binding.footerView
            await(R.id.homeFragment)
            assertEquals(R.id.rvCategories, focused()!!.id)

            press(KeyEvent.KEYCODE_DPAD_CENTER)
            await(R.id.channelsFragment)
            assertFalse(footer.isFocusable)
            press(KeyEvent.KEYCODE_BACK) // hides the channel list
            press(KeyEvent.KEYCODE_BACK)
            await(R.id.homeFragment)
            assertTrue(footer.isFocusable)

            press(KeyEvent.KEYCODE_BACK)
            assertTrue(footer.hasFocus())
            press(KeyEvent.KEYCODE_BACK)
            assertTrue(activity.isFinishing)
        } finally {
            server.stop()
        }
    }
}
