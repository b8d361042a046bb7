/*
 * Opens the settings screen over one temporary ObjectBox store that a MovieRepositoryImpl and a
 * SeriesRepositoryImpl share, seeds one movie and one series, and presses the clear-history rows.
 * On the first settings page, the second row must clear only movies and the third row the series
 * with its episodes, so the two actions act on separate boxes of the same store.
 */
package com.app.settings.tv.presentation

import android.app.Application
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
import com.app.vod.core.data.network.service.VodResponseService
import io.objectbox.BoxStoreBuilder
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import movies.load.MoviesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import seriesintent.SeriesIntentViewModel

/** Settings: clearing the movie and series history (ObjectBox, so a JVM of its own). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsClearHistoryBoxScreenTest : SettingsScreen() {
    @Test
    fun clearHistoryEmptiesTheContinueWatchingStores() {
        // The ObjectBox native library on the test class path (objectbox-linux) is x86_64 only.
        assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        // The full continue-watching model comes from SeriesProgressStoreTest. Constructing that
        // test class just to call model() runs its field initializers, which build the sample
        // series but open no store.
        val store = BoxStoreBuilder(SeriesProgressStoreTest().model()).directory(Files.createTempDirectory("cw").toFile()).apply {
            entity(CwEpisodeDtoEntityInfo.instance); entity(CwMovieDtoEntityInfo.instance); entity(CwSeasonDtoEntityInfo.instance)
            entity(CwSeriesDtoEntityInfo.instance); entity(CwSubtitleDtoEntityInfo.instance)
        }.build()
        try {
            // After the casts in the movie repository call, the val noService is smart-cast to
            // both interfaces, so the series repository takes it without casts.
            val noService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ResponseService::class.java, VodResponseService::class.java)) { _, _, _ -> null }
            val movies = MovieRepositoryImpl(noService as ResponseService, noService as VodResponseService,
                store.boxFor(CwMovieDto::class.java), store.boxFor(CwSubtitleDto::class.java))
            val series = SeriesRepositoryImpl(noService, noService, store.boxFor(CwSeriesDto::class.java),
                store.boxFor(CwSeasonDto::class.java), store.boxFor(CwEpisodeDto::class.java), store.boxFor(CwSubtitleDto::class.java))
            val episode = Episode(1, "http://h/e1.m3u8", listOf(Subtitle("en", "http://h/e1.vtt")), 0L, 1L)
            val season = EpisodeList(0, listOf(episode, Episode(2, "http://h/e2.m3u8", emptyList<Subtitle>(), 0L, 1L)))
            runBlocking {
                // Movie m1 at 100 of 6000 ms is far from the end, so one movie row exists before
                // clearing.
                movies.saveMovie(Movie(listOf(Subtitle("en", "http://x/m1.vtt")), "http://x/m1.m3u8", "d", false, "g", "m1", "M", "c", null, "p", "t", 100L, 6000L))
                // Episode 1 saved at 5000 of 60000 ms leaves one series row; episode 2 in the same
                // season has no subtitles.
                series.fetchSeriesPage(Series("http://h/s", false, "d", "g", "7", "S", "c", null, listOf(season), "p", "t"), season, episode, 5_000L, 60_000L)
            }
            // This is set before open, so SettingsHost's factory can hand this view model to the
            // screen; MoviesViewModel goes into the activity request as its movies model.
            host.seriesViewModel = SeriesIntentViewModel(now, series)
            val fragment = open(MoviesViewModel(movies, now))

            // Row 1 of the first page clears movies only, and the series row must survive.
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
}
