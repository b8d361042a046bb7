/*
 * Runs MoviesSearchFragment in VodScreensHost against a StandInServer, after setting the
 * movie-list URL and the language and genre filter lists in global state. The test types through
 * the fragment's query handler and picks spinner positions. After each step it waits for the
 * adapter's list to reach the expected movie ids. Because FilterLists is process-wide, the
 * after-step trims both lists back to the entries whose filterId is "0".
 */
package com.cyronix.vod.tv.movies.search

import account.activation.AccountTestApp
import android.os.Bundle
import android.view.View
import app.config.AppConstants
import app.filter.ChannelFilter
import app.filter.FilterLists
import com.cyleto.zinatv.R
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
class MoviesSearchScreenTest {
    private val server = StandInServer.start(0)

    @After
    fun stop() {
        server.stop()
        // retainAll drops the filters this test added so later tests see the lists as before. The
        // cast requires every entry to be a ChannelFilter.
        FilterLists.filters.retainAll { (it as ChannelFilter).filterId == "0" }
        FilterLists.subFilters.retainAll { (it as ChannelFilter).filterId == "0" }
    }

    /** The typed text and the keyboard's language and genre search the movie list; nothing found says so. */
    @Test
    fun typedTextAndFiltersFindMoviesOrNoResults() {
        AppConstants.moviesUrl = server.baseUrl() + "vod/movies?page=1"
        // The sign-in reply's vod-language and vod-genre, after "All".
        FilterLists.filters.addAll(listOf(ChannelFilter("1", "Arabic"), ChannelFilter("2", "English")))
        FilterLists.subFilters.addAll(listOf(ChannelFilter("1", "Action"), ChannelFilter("2", "Drama"), ChannelFilter("3", "Animation")))
        val host = Robolectric.buildActivity(VodScreensHost::class.java).setup().get()
        // show returns once the unfiltered list holds two movies, whose ids m1 and m2 are checked
        // next.
        val fragment = host.show(MoviesSearchFragment(), Bundle()) { it.searchAdapter.currentList.size == 2 }
        assertEquals(listOf("m1", "m2"), ids(fragment.searchAdapter.currentList))

        fragment.getOnQueryChangeHandler()("night")
        host.await { ids(fragment.searchAdapter.currentList) == listOf("m3") }
        assertEquals(listOf("m3"), ids(fragment.searchAdapter.currentList))

        // Arabic, then Animation on the keyboard's spinners: Camel Tales (the typed text cleared).
        fragment.getOnQueryChangeHandler()("")
        host.await { fragment.searchAdapter.currentList.size == 2 }
        // Position 0 is the entry already in each list, so position 1 on spinnerSecond is Arabic
        // and position 3 on spinnerFirst is Animation. The language list therefore sits on the
        // second spinner and the genre list on the first.
        fragment.binding.listContainer.binding.spinnerSecond.setSelection(1)
        fragment.binding.listContainer.binding.spinnerFirst.setSelection(3)
        host.await { ids(fragment.searchAdapter.currentList) == listOf("m5") }
        assertEquals(listOf("m5"), ids(fragment.searchAdapter.currentList))

        // The typed text keeps the chosen filters: the English Desert Run is not found.
        fragment.getOnQueryChangeHandler()("desert")
        // The empty result is awaited before the assertions because the list updates after the
        // query returns, not during the handler call.
        host.await { fragment.searchAdapter.currentList.isEmpty() }
        assertEquals(0, fragment.searchAdapter.currentList.size)
        // An empty list must also make statusText visible with the no-results string.
        assertEquals(View.VISIBLE, fragment.binding.statusText.visibility)
        assertEquals(fragment.getString(R.string.no_results_found), fragment.binding.statusText.text.toString())
    }
}
