package com.cyronix.live.tv.channels

import android.view.KeyEvent
import android.view.View
import com.cyleto.zinatv.R
import com.cyleto.zinatv.TvRemote
import com.cyleto.zinatv.driver.TvResources
import com.cyleto.zinatv.signedInStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Once the channel list hides, the channels screen keeps the focus (its root), so the keys
 * still reach it: a digit switches the channel and OK opens the list again on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi", shadows = [TvResources::class])
class ChannelsHiddenListKeysBoxScreenTest {
    @Test
    fun keysReachTheScreenOnceTheListHides() {
        val server = signedInStandIn()
        try {
            val tv = TvRemote()
            tv.await("the categories") { tv.host.navController.currentDestination?.id == R.id.homeFragment && tv.focused() != null }
            tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
            val channels = { tv.screen() as? ChannelsFragment }
            tv.await("the first channel in the list") { tv.focused()?.id == R.id.channel_item && channels()?.baseFragmentHelper?.player?.mediaUrl?.isNotEmpty() == true }
            val screen = channels()!!

            tv.press(KeyEvent.KEYCODE_DPAD_CENTER) // OK on the playing channel hides the list
            assertEquals(View.GONE, screen.binding.listPanel.visibility)
            assertSame(screen.requireView(), tv.focused())

            tv.press(KeyEvent.KEYCODE_3)
            tv.await("channel 3 to play") { screen.baseFragmentHelper.player.mediaUrl.endsWith("1003.m3u8") }
            tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
            assertEquals(View.VISIBLE, screen.binding.listPanel.visibility)
            tv.await("the list's focus") { tv.focused()?.id == R.id.channel_item }
        } finally {
            server.stop()
        }
    }
}
