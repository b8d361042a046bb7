package com.cyronix.vod.tv.movies.search

import account.activation.AccountTestApp
import android.os.Bundle
import android.view.View
import app.config.AppConstants
import app.filters.FilterSelection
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
import search.SearchState
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApp::class)
class MoviesSearchScreenTest {
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    /** M8: the typed text searches the movie list, within the chosen language and genre; nothing found says so. */
    @Test
    fun typedTextAndFiltersFindMoviesOrNoResults() {
        AppConstants.moviesUrl = server.baseUrl() + "vod/movies?page=1"
        val host = Robolectric.buildActivity(VodScreensHost::class.java).setup().get()
        val fragment = host.show(MoviesSearchFragment(), Bundle()) { it.searchAdapter.currentList.size == 2 }
        assertEquals(listOf("m1", "m2"), ids(fragment.searchAdapter.currentList))

        fragment.getOnQueryChangeHandler()("night")
        host.await { ids(fragment.searchAdapter.currentList) == listOf("m3") }
        assertEquals(listOf("m3"), ids(fragment.searchAdapter.currentList))

        // Arabic (1) animation (3): the typed text keeps the chosen filters.
        fragment.viewModel.applySearch(AppConstants.moviesUrl, SearchState("", FilterSelection("1"), FilterSelection("3")))
        fragment.getOnQueryChangeHandler()("CAMEL")
        host.await { ids(fragment.searchAdapter.currentList) == listOf("m5") }
        assertEquals(listOf("m5"), ids(fragment.searchAdapter.currentList))

        fragment.getOnQueryChangeHandler()("desert")
        host.await { fragment.searchAdapter.currentList.isEmpty() }
        assertEquals(0, fragment.searchAdapter.currentList.size)
        assertEquals(View.VISIBLE, fragment.binding.statusText.visibility)
        assertEquals(fragment.getString(R.string.no_results_found), fragment.binding.statusText.text.toString())
    }
}
