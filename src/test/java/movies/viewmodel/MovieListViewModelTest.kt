/*
 * Builds MovieListViewModel from a real MovieRepositoryImpl and the use cases around it, and
 * dispatches LoadCategories with two row links on StandInServer. It polls until loadState becomes
 * ContentState, then checks that only the second row remains. That row takes its name from the
 * server's reply, lists m4 and m5, and ends with a See More item that links back to the row.
 */
package movies.viewmodel

import android.os.Looper
import app.categories.LoadCategories
import app.filter.VodHome
import app.vod.movie.MovieRepositoryImpl
import app.vod2.AllCategory
import app.vod2.PackagedVodCategory
import app.vod2.SharedVodModel
import com.app.core.data.network.services.ResponseService
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.data.network.service.VodResponseService
import com.app.vod.core.presentation.viewModel.utils.ContentState
import kotlinx.coroutines.Dispatchers
import moviecases.MovieRepositoryProvider
import moviecases.MovieUseCases
import app.favorites.RepositoryGateway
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

/** Through the movies home view model: rows fetched per link, empty ones dropped, each ending with "See More". */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MovieListViewModelTest {
    /**
     * A new server for each test instance; stopped in stop().
     */
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun homeRowsKeepFetchedRowsEachEndingWithSeeMore() {
        // The rows are requested by absolute server URLs (see links below), so this base is not
        // the server's address.
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(GsonConverterFactory.create()).build()
        val repository = MovieRepositoryImpl(
            retrofit.create(ResponseService::class.java), retrofit.create(VodResponseService::class.java), null, null,
        )
        val provider = MovieRepositoryProvider(repository)
        val gateway = RepositoryGateway(repository)
        val vm = MovieListViewModel(
            MovieUseCases(provider, provider, provider, gateway, gateway, provider),
            object : DispatcherProvider { override fun getDispatcher() = Dispatchers.IO },
            repository,
        )
        // Two rows, categories 1 and 2, each labelled "Row n" by the caller.
        val links = listOf("1", "2").map { VodHome(server.baseUrl() + "vod/movies?category=$it&page=1", "Row $it") }

        vm.dispatch(LoadCategories(links))
        val deadline = System.currentTimeMillis() + 15_000
        // check throws IllegalStateException("timed out") after 15 s; idle runs main-thread work,
        // and the sleep gives IO-dispatcher work time to finish.
        while (vm.uiStateFlow.value.loadState !is ContentState) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        @Suppress("UNCHECKED_CAST")
        val rows = vm.categoriesFlow.value as List<PackagedVodCategory>
        // Only the second link survives, so the category 1 row was dropped.
        assertEquals(listOf(links[1].link), rows.map { it.categoryLink })
        // The name comes from the fetched data, not from the "Row 2" label passed in with the
        // link.
        assertEquals("Kids", rows[0].categoryName)
        // dropLast(1) removes the trailing See More item before comparing the ids.
        assertEquals(listOf("m4", "m5"), rows[0].items.dropLast(1).map { (it as SharedVodModel).id })
        val seeMore = rows[0].items.last() as SharedVodModel
        assertEquals("See More", seeMore.name)
        // The See More item's vodType is an AllCategory that carries the row's own link.
        assertEquals(links[1].link, (seeMore.vodType as AllCategory).categoryLink)
    }
}
