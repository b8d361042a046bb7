package com.cyronix.live.tv.channels

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.cyleto.zinatv.MainActivity
import com.cyleto.zinatv.R
import com.cyleto.zinatv.driver.TvResources
import com.cyleto.zinatv.signedInStandIn
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Issue 23: once the channel list hides, the channels screen keeps the focus (its root), so the keys
 * still reach it: a digit switches the channel and OK opens the list again on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi", shadows = [TvResources::class])
class ChannelsHiddenListKeysBoxScreenTest {
    @Test
    fun keysReachTheScreenOnceTheListHides() {
        val server = signedInStandIn()
        try {
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
            fun focused() = activity.window.decorView.findFocus()
            fun await(what: String, done: () -> Boolean) {
                val deadline = System.currentTimeMillis() + 15_000
                while (!done()) {
                    check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    Thread.sleep(50)
                }
            }
            fun press(code: Int) {
                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
                shadowOf(Looper.getMainLooper()).idle()
            }
            await("the categories") { host.navController.currentDestination?.id == R.id.homeFragment && focused() != null }
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            val channels = { host.childFragmentManager.primaryNavigationFragment as? ChannelsFragment }
            await("the first channel in the list") { focused()?.id == R.id.channel_item && channels()?.baseFragmentHelper?.player?.mediaUrl?.isNotEmpty() == true }
            val screen = channels()!!

            press(KeyEvent.KEYCODE_DPAD_CENTER) // OK on the playing channel hides the list
            assertEquals(View.GONE, screen.binding.listPanel.visibility)
            assertSame(screen.requireView(), focused())

            press(KeyEvent.KEYCODE_3)
            await("channel 3 to play") { screen.baseFragmentHelper.player.mediaUrl.endsWith("1003.m3u8") }
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            assertEquals(View.VISIBLE, screen.binding.listPanel.visibility)
            await("the list's focus") { focused()?.id == R.id.channel_item }
        } finally {
            server.stop()
        }
    }
}
