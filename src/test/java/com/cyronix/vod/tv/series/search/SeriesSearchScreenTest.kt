package com.cyronix.vod.tv.series.search

import account.activation.AccountTestApp
import android.os.Bundle
import com.cyronix.vod.tv.movies.all.VodScreensHost
import com.cyronix.vod.tv.movies.all.ids
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApp::class)
class SeriesSearchScreenTest {
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    /** S8: the screen lists the searched series list; the typed text narrows it, to nothing when none matches. */
    @Test
    fun typedTextFindsSeriesOrNone() {
        val host = Robolectric.buildActivity(VodScreensHost::class.java).setup().get()
        val source = Bundle().apply { putString("searchUrl", server.baseUrl() + "vod/series?page=1") }
        val fragment = host.show(SeriesSearchFragment(), source) { it.searchAdapter.currentList.size >= 2 }
        assertEquals(listOf("s1", "s2"), ids(fragment.searchAdapter.currentList).take(2))

        fragment.onSearchTextChanged("space")
        host.await { ids(fragment.searchAdapter.currentList) == listOf("s2") }
        assertEquals(listOf("s2"), ids(fragment.searchAdapter.currentList))

        fragment.onSearchTextChanged("nothing like it")
        host.await { fragment.searchAdapter.currentList.isEmpty() }
        assertEquals(0, fragment.searchAdapter.currentList.size)
    }
}
