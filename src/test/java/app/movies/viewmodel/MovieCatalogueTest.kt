/*
 * Runs MovieRepositoryImpl and MovieViewModel against a StandInServer started for each test
 * instance. The repository is built once from a Retrofit with localhost as its base, and each call
 * is given a full URL. The view model test wraps that same repository in MovieRepositoryProvider
 * and RepositoryGateway for its use cases. Paging follows each page's next link until it is empty.
 * The favourite test polls the details state while idling the main looper, then reads the details
 * back from the repository to see what the server kept.
 */
package app.movies.viewmodel

import android.os.Looper
import app.config.AppConstants
import app.favorites.RepositoryGateway
import app.filter.VodHome
import app.movie.Movie
import app.movie.MovieListResponse
import app.result.ErrorResult
import app.result.SuccessResult
import app.vod2.PackagedVodCategory
import app.vod.movie.MovieRepositoryImpl
import com.app.core.data.network.services.ResponseService
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.data.network.service.VodResponseService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import moviecases.MovieRepositoryProvider
import moviecases.MovieUseCases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer

/** Against the stand-in: list pages through `next`, details, and the favourite add/remove. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MovieCatalogueTest {
    private val server = StandInServer.start(0)
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/")
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val repository = MovieRepositoryImpl(
        retrofit.create(ResponseService::class.java), retrofit.create(VodResponseService::class.java), null, null,
    )

    @After
    fun stop() = server.stop()

    @Test
    fun categoryPagesThroughNextAndAMessageBodyIsTheError() = runBlocking {
        val ids = mutableListOf<String>()
        var url = server.baseUrl() + "vod/movies?category=1&page=1"
        // An empty next ends the loop; m1, m2 and m3 in order show that the pages were followed
        // without gaps or repeats.
        while (url.isNotEmpty()) {
            val page = (repository.fetchMovieList(url) as SuccessResult<*>).data as MovieListResponse
            ids += page.content.map { (it as Movie).id }
            url = page.next
        }
        assertEquals(listOf("m1", "m2", "m3"), ids)
        // Asking for id zz yields an ErrorResult whose message is expected to be the text of the
        // reply's body.
        val missing = repository.fetchMovieDetails(server.baseUrl() + "vod/movies?page=1", "zz") as ErrorResult<*>
        assertEquals("Content not found", missing.message)
    }

    /** The first home row is a placeholder; every other `movie-home` link is fetched into its row. */
    @Test
    fun homeRowsAreFetchedPerLink() = runBlocking {
        // Two home links, for categories 1 and 2, each with a row title.
        val links = listOf("1", "2").map { VodHome(server.baseUrl() + "vod/movies?category=$it&page=1", "Row $it") }
        @Suppress("UNCHECKED_CAST")
        val rows = (repository.loadCategories(links) as SuccessResult<*>).data as List<PackagedVodCategory>
        // Row sizes 0 and 2: only the second link's movies are loaded, and that row keeps the link
        // it came from.
        assertEquals(listOf(0, 2), rows.map { it.items.size })
        assertEquals(listOf("m4", "m5"), rows[1].items.map { (it as Movie).id })
        assertEquals(links[1].link, rows[1].categoryLink)
    }

    @Test
    fun favouriteIsAddedThenRemoved() {
        AppConstants.favoriteUrl = server.baseUrl() + "favorite"
        val gateway = RepositoryGateway(repository)
        val provider = MovieRepositoryProvider(repository)
        val vm = MovieViewModel(
            MovieUseCases(provider, provider, provider, gateway, gateway, provider),
            object : DispatcherProvider { override fun getDispatcher() = Dispatchers.IO },
            repository,
        )
        val listUrl = server.baseUrl() + "vod/movies?page=1"
        // Loading the details first gives the model a movie to toggle, and that movie starts out
        // as not a favourite.
        vm.onEvent(ResolveMovieEvent(listUrl, "m1"))
        await { vm.detailsState.value.movie?.favorite == false }

        // Toggling adds the favourite; details("m1") then asks the server directly, so the change
        // is confirmed there and not only in the model's state.
        vm.onEvent(ToggleFavoriteEvent("m1"))
        await { vm.detailsState.value.movie?.favorite == true }
        assertEquals(true, runBlocking { details("m1").favorite })

        // PlayTrailerEvent is the event that takes the favourite off again here, both in the model
        // and on the server.
        vm.onEvent(PlayTrailerEvent("m1"))
        await { vm.detailsState.value.movie?.favorite == false }
        assertEquals(false, runBlocking { details("m1").favorite })
    }

    /**
     * Reads one movie's details straight from the repository, bypassing the view model.
     */
    private suspend fun details(id: String) =
        (repository.fetchMovieDetails(server.baseUrl() + "vod/movies?page=1", id) as SuccessResult<*>).data as Movie

    /**
     * Polls every 20 ms, idling the main looper each time, and throws after 15 s.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
