package allseries

import android.app.Application
import app.navigation.args.ActionGlobalAllSeriesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The category link the series home sends is the one the all-series screen loads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AllSeriesFragmentArgsTest {
    @Test
    fun categoryLinkSentIsTheCategoryRead() {
        val sent = ActionGlobalAllSeriesFragment("http://h/vod/series?category=1&page=1").arguments
        assertEquals("http://h/vod/series?category=1&page=1", AllSeriesFragmentArgs.fromBundle(sent).categoryId)
    }
}
