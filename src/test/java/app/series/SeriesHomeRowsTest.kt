/*
 * Loads the series home rows from a StandInServer through SeriesRepositoryImpl and
 * SeriesViewModel, then checks the row names and the card names in each row. The view model works
 * on Dispatchers.IO, so the test polls categoriesFlow in real time until it holds rows or 15 s
 * pass.
 */
package app.series

import app.filter.VodHome
import app.vod.series.SeriesRepositoryImpl
import app.vod2.PackagedVodCategory
import app.vod2.SharedVodModel
import com.app.core.data.network.services.ResponseService
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.data.network.service.VodResponseService
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import seriesevent.SeriesListEvent
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeriesHomeRowsTest {
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    /** The home's rows are the series-home links after the continue-watching slot, as cards, each ending with "See More". */
    @Test
    fun oneRowOfCardsPerHomeLink() {
        val service = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        val repository = SeriesRepositoryImpl(service.create(ResponseService::class.java),
            service.create(VodResponseService::class.java), null, null, null, null)
        val viewModel = SeriesViewModel(object : DispatcherProvider { override fun getDispatcher() = Dispatchers.IO }, repository)
        // Three links, with category ids 0, 1 and 2, each asking for page 1. Only the last two
        // become rows.
        val links = listOf("0" to "Continue watching", "1" to "Top Series", "2" to "Kids Series")
            .map { (id, name) -> VodHome(server.baseUrl() + "vod/series?category=$id&page=1", name) }

        viewModel.onEvent(SeriesListEvent(links))
        val deadline = System.currentTimeMillis() + 15_000
        // Ends at the first non-empty value or at the deadline; in the second case the assertions
        // below fail on an empty list.
        while ((viewModel.categoriesFlow.value as List<*>).isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)

        val rows = (viewModel.categoriesFlow.value as List<*>).map { it as PackagedVodCategory }
        assertEquals(listOf("Top Series", "Kids Series"), rows.map { it.categoryName })
        val cards = rows.map { row -> row.items.map { (it as SharedVodModel).name } }
        // Each row's cards end with "See More": Top Series gives two series plus that card, and
        // Kids Series gives one plus it.
        assertEquals(listOf(listOf("The Souk", "Space Patrol", "See More"), listOf("Little Falcon", "See More")), cards)
    }
}
