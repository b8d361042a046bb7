/*
 * Runs HomeViewModel on real repository code against a StandInServer: the model loads a category
 * URL, then loads the next page its state points to. The repository is wrapped once in
 * MovieRepositoryProvider, which fills four of the six use case slots, and the other two slots
 * each get a RepositoryGateway. Work runs on Dispatchers.IO, so the test polls the UI state for
 * the expected item count.
 */
package app.home

import app.movie.Movie
import app.vod.movie.MovieRepositoryImpl
import braradex.BraraDexState
import com.app.core.data.network.services.ResponseService
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.data.network.service.VodResponseService
import com.app.vod.core.presentation.viewModel.utils.ContentState
import kotlinx.coroutines.Dispatchers
import moviecases.MovieRepositoryProvider
import moviecases.MovieUseCases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer

/** The all-movies grid loads a category's first page, then appends the `next` page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeViewModelTest {
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Polls every 20 ms for up to 5 s and returns the state as it stands then, so a timeout shows
     * up as a failed assertion on the items rather than an exception.
     */
    private fun HomeViewModel.awaitItems(count: Int): BraraDexState {
        val end = System.currentTimeMillis() + 5000
        while (uiState.value.items.size != count && System.currentTimeMillis() < end) Thread.sleep(20)
        return uiState.value
    }

    @Test
    fun categoryLoadsThenNextPageIsAppended() {
        // The model is handed full server URLs below; Retrofit still needs some base URL to build.
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        val repository = MovieRepositoryImpl(
            retrofit.create(ResponseService::class.java), retrofit.create(VodResponseService::class.java), null, null,
        )
        val provider = MovieRepositoryProvider(repository)
        val vm = HomeViewModel(
            MovieUseCases(provider, provider, provider, app.favorites.RepositoryGateway(repository),
                app.favorites.RepositoryGateway(repository), provider),
            object : DispatcherProvider { override fun getDispatcher() = Dispatchers.IO },
        )
        vm.loadItems(server.baseUrl() + "vod/movies?category=1&page=1", false)
        val first = vm.awaitItems(2)
        assertEquals(listOf("m1", "m2"), first.items.map { (it as Movie).id })
        assertEquals(true, first.event is ContentState)
        // The first page's nextPage is passed back, and the third movie must be appended after the
        // first two rather than replace them.
        vm.loadNextPage(first.nextPage)
        assertEquals(listOf("m1", "m2", "m3"), vm.awaitItems(3).items.map { (it as Movie).id })
    }
}
