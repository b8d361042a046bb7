/*
 * Builds MediaSynchronizer through a WorkerFactory, with real movie and series repositories and a
 * DataStoreRepository holding the movie and series list URLs on StandInServer. It runs the worker
 * twice. After the first run, collections "1234" and "4321" hold links that carry the ids and the
 * stream or seasons URLs, and the TV provider gets one channel per collection and one program per
 * row. After store.saveHistory(), the second run leaves both collections empty.
 */
package com.cyleto.zinatv.worker

import android.app.Application
import android.content.Context
import android.media.tv.TvContract
import android.net.Uri
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import app.datastore.DataStoreRepository
import app.favorites.RepositoryGateway
import app.series.usecase.SeriesRepositoryHolder
import app.series.usecase.SeriesUseCase
import app.vod.movie.MovieRepositoryImpl
import app.vod.series.SeriesRepositoryImpl
import com.app.core.data.database.SharedDatabase
import com.app.core.data.network.services.ResponseService
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.data.network.service.VodResponseService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import moviecases.MovieRepositoryProvider
import moviecases.MovieUseCases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer
import java.util.concurrent.Executors

/** Against the stand-in: the signed-in lists become launcher rows; signed out, the rows go. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaSynchronizerTest {
    private val server = StandInServer.start(0)

    @After
    fun close() {
        server.stop()
        SharedDatabase.instance?.close()
        SharedDatabase.instance = null
    }

    @Test
    fun newestMoviesAndSeriesBecomeLauncherRowsUntilSignedOut() {
        val app = RuntimeEnvironment.getApplication()
        // The lists are fetched by the absolute URLs stored below, so this base is not the
        // server's address.
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        val responses = retrofit.create(ResponseService::class.java)
        val vod = retrofit.create(VodResponseService::class.java)
        val movieRepository = MovieRepositoryImpl(responses, vod, null, null)
        val movies = MovieRepositoryProvider(movieRepository)
        val gateway = RepositoryGateway(movieRepository)
        val series = SeriesRepositoryHolder(SeriesRepositoryImpl(responses, vod, null, null, null, null))
        val store = DataStoreRepository(app)
        runBlocking {
            // updateSetting gets the movie list URL and saveSetting the series list URL.
            store.updateSetting(server.baseUrl() + "vod/movies?category=1&page=1")
            store.saveSetting(server.baseUrl() + "vod/series?category=1&page=1")
        }
        // The factory ignores the worker name and builds a MediaSynchronizer for any request.
        val factory = object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters) = MediaSynchronizer(
                context, params,
                MovieUseCases(movies, movies, movies, gateway, gateway, movies),
                SeriesUseCase(series, series, series, series, null, null, series),
                store,
                object : DispatcherProvider { override fun getDispatcher() = Dispatchers.IO },
            )
        }
        // Each call builds a new worker and runs doWork, then the DAO reads, on a new
        // single-thread executor.
        val sync = {
            val worker = TestListenableWorkerBuilder<MediaSynchronizer>(app).setWorkerFactory(factory).build()
            Executors.newSingleThreadExecutor().submit<Map<String, List<Uri>>> {
                assertTrue(runBlocking { worker.doWork() } is ListenableWorker.Result.Success)
                val dao = SharedDatabase.getDatabase(app).getMediaMetadataDao()
                // associateWith keeps both collection keys even when a list is empty; sorting by
                // id puts m1 before m2.
                listOf("1234", "4321").associateWith { c -> dao.findAllByCollection(c).sortedBy { it.id }.map { it.contentUri } }
            }.get()
        }

        val rows = sync()
        // the program links are read by position: movie id at 5, its stream at 6; series id at 7, seasons last
        assertEquals(listOf("m1", "m2"), rows.getValue("1234").map { it.pathSegments[4] })
        // pathSegments are decoded, so the encoded stream URL inside the link compares equal to
        // the plain server URL.
        assertEquals(server.baseUrl() + "stream/movie/m1.m3u8", rows.getValue("1234")[0].pathSegments[5])
        assertEquals(listOf("s1", "s2"), rows.getValue("4321").map { it.pathSegments[6] })
        // The seasons URL of s1 is the link's last segment.
        assertEquals(server.baseUrl() + "vod/seasons/s1", rows.getValue("4321")[0].lastPathSegment)
        // one preview channel per collection, one program per row opening the row's link
        val inserts = shadowOf(app.contentResolver).insertStatements
        // Sorted so the check does not depend on which collection was synced first.
        assertEquals(
            listOf("1234", "4321"),
            inserts.filter { it.uri == TvContract.Channels.CONTENT_URI }
                .map { it.contentValues.getAsString(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID) }.sorted(),
        )
        // All program intent URIs across both collections match all stored links.
        assertEquals(
            rows.values.flatten().map { it.toString() }.sorted(),
            inserts.filter { it.uri == TvContract.PreviewPrograms.CONTENT_URI }
                .map { it.contentValues.getAsString(TvContract.PreviewPrograms.COLUMN_INTENT_URI) }.sorted(),
        )

        runBlocking { store.saveHistory() }
        // The same factory and settings, after saveHistory: both keys remain but their lists are
        // empty.
        assertEquals(mapOf("1234" to emptyList<Uri>(), "4321" to emptyList()), sync())
    }
}
