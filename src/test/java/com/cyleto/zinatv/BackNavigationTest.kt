package com.cyleto.zinatv

import android.view.KeyEvent
import com.cyleto.zinatv.driver.TvResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every destination reaches the side navigation (DestinationChangeListener, UiEventCollector):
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
            val tv = TvRemote()
            val nav = tv.host.navController
            fun await(id: Int) = tv.await("destination $id") { nav.currentDestination?.id == id && tv.focused() != null }
            val footer = tv.activity.binding.footerView
            await(R.id.homeFragment)
            assertEquals(R.id.rvCategories, tv.focused()!!.id)

            tv.press(KeyEvent.KEYCODE_DPAD_CENTER)
            await(R.id.channelsFragment)
            assertFalse(footer.isFocusable)
            tv.press(KeyEvent.KEYCODE_BACK) // hides the channel list
            tv.press(KeyEvent.KEYCODE_BACK)
            await(R.id.homeFragment)
            assertTrue(footer.isFocusable)

            tv.press(KeyEvent.KEYCODE_BACK)
            assertTrue(footer.hasFocus())
            tv.press(KeyEvent.KEYCODE_BACK)
            assertTrue(tv.activity.isFinishing)
        } finally {
            server.stop()
        }
    }
}
