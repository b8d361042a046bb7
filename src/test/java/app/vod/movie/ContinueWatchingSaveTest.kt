/*
 * Saves movies through MovieRepositoryImpl into a fresh temporary ObjectBox store and counts the
 * rows left in the movie and subtitle boxes. The tests cover removal near the end of a movie,
 * parallel saves, the ten-movie limit and clearMovies. open builds the store and repository for
 * each test, and close shuts the store and deletes it. The movie helper gives every movie two
 * subtitles.
 */
package app.vod.movie

import app.movie.Movie
import app.result.ErrorResult
import app.result.SuccessResult
import app.vod2.Subtitle
import com.app.core.data.network.services.ResponseService
import com.app.core.data.objectbox.vod.CwSubtitleDto
import com.app.core.data.objectbox.vod.CwSubtitleDtoEntityInfo
import com.app.core.data.objectbox.vod.movie.CwMovieDto
import com.app.core.data.objectbox.vod.movie.CwMovieDtoEntityInfo
import com.app.vod.core.data.network.service.VodResponseService
import io.objectbox.BoxStore
import io.objectbox.BoxStoreBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import java.nio.file.Files

/** What saving playback progress leaves in the continue-watching store. */
class ContinueWatchingSaveTest {
    private lateinit var store: BoxStore
    private lateinit var repository: MovieRepositoryImpl

    @Before
    fun open() {
        // ObjectBox's native library is served for Linux x86_64 only (no objectbox-linux-arm64).
        assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        // Only the movie and subtitle entity infos are registered over the model bytes from
        // ContinueWatchingRowTest, in a new temporary directory per test.
        store = BoxStoreBuilder(ContinueWatchingRowTest.model()).directory(Files.createTempDirectory("cw").toFile())
            .apply { entity(CwMovieDtoEntityInfo.instance); entity(CwSubtitleDtoEntityInfo.instance) }.build()
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
        repository = MovieRepositoryImpl(
            retrofit.create(ResponseService::class.java), retrofit.create(VodResponseService::class.java),
            store.boxFor(CwMovieDto::class.java), store.boxFor(CwSubtitleDto::class.java),
        )
    }

    @After
    fun close() {
        // The guard covers a test skipped by assumeTrue, where store was never set; the files are
        // deleted only after the store is closed.
        if (::store.isInitialized) store.close().also { store.deleteAllFiles() }
    }

    private fun movie(id: String, position: Long, duration: Long) = Movie(
        listOf(Subtitle("en", "http://x/$id-en.vtt"), Subtitle("ar", "http://x/$id-ar.vtt")),
        "http://x/$id.m3u8", "d", false, "g", id, "Movie $id", "c", null, "p", "t", position, duration,
    )

    @Test
    fun movieWatchedTo95PercentLeavesContinueWatchingWithItsSubtitles() = runBlocking {
        // 3000 of 6000 is half watched, so the movie and its two subtitles stay.
        repository.saveMovie(movie("m1", 3000, 6000))
        assertEquals(1L, store.boxFor(CwMovieDto::class.java).count())
        assertEquals(2L, store.boxFor(CwSubtitleDto::class.java).count())

        // 5700 of 6000 is 95 percent, which removes the movie along with its subtitle rows.
        repository.saveMovie(movie("m1", 5700, 6000))
        assertEquals(0L, store.boxFor(CwMovieDto::class.java).count())
        assertEquals(0L, store.boxFor(CwSubtitleDto::class.java).count())
        assertTrue(repository.findMovie("m1") is ErrorResult<*>)
    }

    /** The player saves on pause and again as its view goes: saves of a new movie at once keep one row. */
    @Test
    fun savesOfANewMovieAtOnceKeepOneRow() = runBlocking {
        (1..8).map { async(Dispatchers.IO) { repository.saveMovie(movie("m1", 3000L + it, 6000)) } }.awaitAll()
        // Eight saves of m1, at positions 3001 to 3008, ran in parallel on the IO dispatcher.
        assertEquals(1L, store.boxFor(CwMovieDto::class.java).count())
    }

    @Test
    fun atMostTenMoviesTheOldestGoesFirst() = runBlocking {
        // Eleven saves run in order, from m0 at position 100 to m10 at 110. With room for ten, m0
        // is dropped, and 10 movies with 2 subtitles each leave 20 subtitle rows.
        for (i in 0..10) repository.saveMovie(movie("m$i", 100L + i, 6000))
        assertEquals(10L, store.boxFor(CwMovieDto::class.java).count())
        assertEquals(20L, store.boxFor(CwSubtitleDto::class.java).count())
        assertTrue(repository.findMovie("m0") is ErrorResult<*>)
        val newest = (repository.findMovie("m10") as SuccessResult<*>).data as Movie
        assertEquals(110L, newest.position)
        assertEquals(2, newest.subtitle.size)

        // clearMovies empties both boxes, subtitles included.
        repository.clearMovies()
        assertEquals(0L, store.boxFor(CwMovieDto::class.java).count())
        assertEquals(0L, store.boxFor(CwSubtitleDto::class.java).count())
    }
}
