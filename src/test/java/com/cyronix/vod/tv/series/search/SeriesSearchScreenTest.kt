package com.cyronix.vod.tv.series.search

import account.activation.AccountTestApp
import android.os.Bundle
import app.filter.ChannelFilter
import app.filter.FilterLists
import app.keyboard.model.KeyboardItem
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
    fun stop() {
        server.stop()
        FilterLists.filters.retainAll { (it as ChannelFilter).filterId == "0" }
        FilterLists.subFilters.retainAll { (it as ChannelFilter).filterId == "0" }
    }

    /**
     * Types through the keyboard's keys, as a key click does: the keyboard hands its text to the search once it
     * has taken it (its first, empty text arrives after the screen shows, so text handed to the search past the
     * keyboard could be replaced by it).
     */
    private fun type(fragment: SeriesSearchFragment, text: String) =
        text.forEach { fragment.binding.listContainer.keyboardAdapter.onItemClick(KeyboardItem(it.toString())) }

    /** The screen lists the searched series list; the typed text and the keyboard's language and genre narrow it, to nothing when none matches. */
    @Test
    fun typedTextAndFiltersFindSeriesOrNone() {
        FilterLists.filters.addAll(listOf(ChannelFilter("1", "Arabic"), ChannelFilter("2", "English")))
        FilterLists.subFilters.addAll(listOf(ChannelFilter("1", "Action"), ChannelFilter("2", "Drama"), ChannelFilter("3", "Animation")))
        val host = Robolectric.buildActivity(VodScreensHost::class.java).setup().get()
        val source = Bundle().apply { putString("searchUrl", server.baseUrl() + "vod/series?page=1") }
        val fragment = host.show(SeriesSearchFragment(), source) { it.searchAdapter.currentList.size >= 2 }
        assertEquals(listOf("s1", "s2"), ids(fragment.searchAdapter.currentList).take(2))

        type(fragment, "space")
        host.await { ids(fragment.searchAdapter.currentList) == listOf("s2") }
        assertEquals(listOf("s2"), ids(fragment.searchAdapter.currentList))

        // English animation: Cartoon Bay, once the typed text is cleared.
        fragment.binding.listContainer.binding.keyboardDeleteKey.performClick()
        host.await { fragment.searchAdapter.currentList.size == 2 }
        fragment.binding.listContainer.binding.spinnerSecond.setSelection(2)
        fragment.binding.listContainer.binding.spinnerFirst.setSelection(3)
        host.await { ids(fragment.searchAdapter.currentList) == listOf("s3") }
        assertEquals(listOf("s3"), ids(fragment.searchAdapter.currentList))

        type(fragment, "space")
        host.await { fragment.searchAdapter.currentList.isEmpty() }
        assertEquals(0, fragment.searchAdapter.currentList.size)
    }
}
