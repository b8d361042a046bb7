package com.app.settings.tv.presentation

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.ApiRequest
import app.auth.flow.testLoginViewModel
import app.categories.ListFragment
import app.datastore.DataStoreRepository
import app.movie.Movie
import app.model.Episode
import app.model.EpisodeList
import app.model.Series
import app.vod.movie.MovieRepositoryImpl
import app.vod.series.SeriesProgressStoreTest
import app.vod.series.SeriesRepositoryImpl
import app.vod2.Subtitle
import com.app.core.data.network.services.ResponseService
import com.app.core.data.objectbox.vod.CwSubtitleDto
import com.app.core.data.objectbox.vod.CwSubtitleDtoEntityInfo
import com.app.core.data.objectbox.vod.movie.CwMovieDto
import com.app.core.data.objectbox.vod.movie.CwMovieDtoEntityInfo
import com.app.core.data.objectbox.vod.series.CwEpisodeDto
import com.app.core.data.objectbox.vod.series.CwEpisodeDtoEntityInfo
import com.app.core.data.objectbox.vod.series.CwSeasonDto
import com.app.core.data.objectbox.vod.series.CwSeasonDtoEntityInfo
import com.app.core.data.objectbox.vod.series.CwSeriesDto
import com.app.core.data.objectbox.vod.series.CwSeriesDtoEntityInfo
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.data.network.service.VodResponseService
import com.cyleto.zinatv.MainActivity
import com.cyleto.zinatv.R
import container.AppContainer
import io.objectbox.BoxStoreBuilder
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import movies.load.MoviesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import seriesintent.SeriesIntentViewModel
import viewmodel.SettingsViewModel

/** Hosts the settings screen; the series view model is the one the activity's store hands out. */
class SettingsHost : AppCompatActivity() {
    var seriesViewModel: ViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_ZinaTV)
        super.onCreate(savedInstanceState)
    }

    override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            (if (modelClass == SeriesIntentViewModel::class.java) seriesViewModel!! else modelClass.getDeclaredConstructor().newInstance()) as T
    }
}

/** Issue 11, settings: the top-level items and their pages, and what the action items do. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val main = Robolectric.buildActivity(MainActivity::class.java).get()
    private val host = Robolectric.buildActivity(SettingsHost::class.java).setup().get()
    private val now = object : DispatcherProvider { override fun getDispatcher() = Dispatchers.Unconfined }

    private fun open(movies: ViewModel = SettingsViewModel()): SettingsFragment {
        AppContainer.api = ApiRequest(main, host, testLoginViewModel(app), movies, SettingsViewModel(), SettingsViewModel(), DataStoreRepository(app))
        val fragment = SettingsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun rows(list: ViewGroup): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1920, 1080)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /** Focuses the top-level item at index; returns the rows of the page it shows. */
    private fun select(fragment: SettingsFragment, index: Int): List<View> {
        rows(fragment.requireView().findViewById(R.id.settings_list))[index].requestFocus()
        idle()
        val page = host.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        return rows(page.findViewById(R.id.category_grid) ?: page.findViewById(R.id.item_list))
    }

    @Test
    fun threeTopLevelItemsEachShowTheirPage() {
        val fragment = open()
        assertEquals(listOf("Actions", "General", "About"), rows(fragment.requireView().findViewById(R.id.settings_list)).map { text(it, R.id.settings_item_title) })

        assertEquals(listOf("Trailer preview", "Clear movie history", "Clear series history"), select(fragment, 0).map { text(it, R.id.action_title) })
        assertEquals(listOf("Sign in again", "Main screen", "Exit"), select(fragment, 1).map { text(it, R.id.action_title) })
        assertEquals("User code", text(select(fragment, 2)[0], R.id.info_key))
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.container) is ListFragment)
    }

    @Test
    fun trailerPreviewSwitchWritesTheValueTheMoviesHomeReads() {
        val fragment = open()
        select(fragment, 0)[0].performClick()
        assertEquals(false, runBlocking { DataStoreRepository(app).loadToken() })

        // The page is rebuilt 200 ms after the click and shows the new state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val page = host.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        assertEquals("Off", text(rows(page.findViewById(R.id.category_grid))[0], R.id.action_description))
    }

    @Test
    fun clearHistoryEmptiesTheContinueWatchingStores() {
        // The ObjectBox native library on the test class path (objectbox-linux) is x86_64 only.
        assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        val store = BoxStoreBuilder(SeriesProgressStoreTest().model()).directory(Files.createTempDirectory("cw").toFile()).apply {
            entity(CwEpisodeDtoEntityInfo.instance); entity(CwMovieDtoEntityInfo.instance); entity(CwSeasonDtoEntityInfo.instance)
            entity(CwSeriesDtoEntityInfo.instance); entity(CwSubtitleDtoEntityInfo.instance)
        }.build()
        try {
            val noService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ResponseService::class.java, VodResponseService::class.java)) { _, _, _ -> null }
            val movies = MovieRepositoryImpl(noService as ResponseService, noService as VodResponseService,
                store.boxFor(CwMovieDto::class.java), store.boxFor(CwSubtitleDto::class.java))
            val series = SeriesRepositoryImpl(noService, noService, store.boxFor(CwSeriesDto::class.java),
                store.boxFor(CwSeasonDto::class.java), store.boxFor(CwEpisodeDto::class.java), store.boxFor(CwSubtitleDto::class.java))
            val episode = Episode(1, "http://h/e1.m3u8", listOf(Subtitle("en", "http://h/e1.vtt")), 0L, 1L)
            val season = EpisodeList(0, listOf(episode, Episode(2, "http://h/e2.m3u8", emptyList<Subtitle>(), 0L, 1L)))
            runBlocking {
                movies.saveMovie(Movie(listOf(Subtitle("en", "http://x/m1.vtt")), "http://x/m1.m3u8", "d", false, "g", "m1", "M", "c", null, "p", "t", 100L, 6000L))
                series.fetchSeriesPage(Series("http://h/s", false, "d", "g", "7", "S", "c", null, listOf(season), "p", "t"), season, episode, 5_000L, 60_000L)
            }
            host.seriesViewModel = SeriesIntentViewModel(now, series)
            val fragment = open(MoviesViewModel(movies, now))

            select(fragment, 0)[1].performClick()
            assertEquals(0L, store.boxFor(CwMovieDto::class.java).count())
            assertEquals(1L, store.boxFor(CwSeriesDto::class.java).count())
            select(fragment, 0)[2].performClick()
            assertEquals(0L, store.boxFor(CwSeriesDto::class.java).count())
            assertEquals(0L, store.boxFor(CwEpisodeDto::class.java).count())
        } finally {
            store.close()
            store.deleteAllFiles()
        }
    }

    @Test
    fun exitClosesTheApp() {
        val fragment = open()
        select(fragment, 1)[2].performClick()
        assertTrue(main.isFinishing)
    }
}
