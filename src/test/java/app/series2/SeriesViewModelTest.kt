/*
 * Builds SeriesRepositoryImpl over Retrofit aimed at a StandInServer and an ObjectBox store in a
 * temporary directory. A SeriesViewModel opens series "s1", switches season, plays an episode and
 * waits until a progress row is stored. A second view model over the same repository then opens
 * the series again and must show the saved position. The store is kept in a field so @After can
 * close it after the server stops.
 */
package app.series2

import app.model.Episode
import app.series.usecase.SeriesRepositoryHolder
import app.series.usecase.SeriesUseCase
import app.vod.series.SeriesProgressStoreTest
import app.vod.series.SeriesRepositoryImpl
import com.app.core.data.network.services.ResponseService
import com.app.core.data.objectbox.vod.CwSubtitleDto
import com.app.core.data.objectbox.vod.CwSubtitleDtoEntityInfo
import com.app.core.data.objectbox.vod.movie.CwMovieDtoEntityInfo
import com.app.core.data.objectbox.vod.series.CwEpisodeDto
import com.app.core.data.objectbox.vod.series.CwEpisodeDtoEntityInfo
import com.app.core.data.objectbox.vod.series.CwSeasonDto
import com.app.core.data.objectbox.vod.series.CwSeasonDtoEntityInfo
import com.app.core.data.objectbox.vod.series.CwSeriesDto
import com.app.core.data.objectbox.vod.series.CwSeriesDtoEntityInfo
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.data.network.service.VodResponseService
import com.app.vod.core.presentation.viewModel.utils.ContentState
import events.EpisodeIndexChanged
import events.EpisodeProgress
import events.PlayRequested
import events.SeasonChanged
import events.SeasonSelected
import io.objectbox.BoxStore
import io.objectbox.BoxStoreBuilder
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer

/** Seasons and episodes of a series from the server, the chosen episode's position saved and shown again. */
class SeriesViewModelTest {
    private val server = StandInServer.start(0)
    private var store: BoxStore? = null

    @After
    fun stop() {
        server.stop()
        store?.close()
    }

    /**
     * The same SeriesRepositoryHolder fills five of the use case's slots, and the other two are
     * null.
     */
    private fun viewModel(repository: SeriesRepositoryImpl): SeriesViewModel {
        val holder = SeriesRepositoryHolder(repository)
        val useCase = SeriesUseCase(holder, holder, holder, holder, null, null, holder)
        return SeriesViewModel(useCase, object : DispatcherProvider { override fun getDispatcher() = Dispatchers.IO }, repository)
    }

    /**
     * Sends SeasonChanged with the series page URL and id, then blocks until uiFlow emits a
     * ContentState. withTimeout fails the test with an exception if none arrives within 10 s.
     */
    private fun SeriesViewModel.open(id: String) = runBlocking {
        handleEvent(SeasonChanged(server.baseUrl() + "vod/series?page=1", id))
        withTimeout(10_000) { uiFlow.first { it is ContentState } }
    }

    @Test
    fun seasonsEpisodesAndSavedPositions() {
        // Skipped, not failed, on other architectures such as aarch64, like the other ObjectBox
        // tests here.
        assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        System.setProperty("zinatv.server", server.baseUrl())
        val dir = Files.createTempDirectory("cw").toFile().apply { deleteOnExit() }
        // The schema comes from SeriesProgressStoreTest's model, and the store opens with entity
        // infos for all five continue-watching entities registered.
        val store = BoxStoreBuilder(SeriesProgressStoreTest().model()).directory(dir).apply {
            entity(CwEpisodeDtoEntityInfo.instance); entity(CwMovieDtoEntityInfo.instance); entity(CwSeasonDtoEntityInfo.instance)
            entity(CwSeriesDtoEntityInfo.instance); entity(CwSubtitleDtoEntityInfo.instance)
        }.build().also { store = it }
        val service = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        val repository = SeriesRepositoryImpl(
            service.create(ResponseService::class.java), service.create(VodResponseService::class.java),
            store.boxFor(CwSeriesDto::class.java), store.boxFor(CwSeasonDto::class.java),
            store.boxFor(CwEpisodeDto::class.java), store.boxFor(CwSubtitleDto::class.java),
        )

        val vm = viewModel(repository)
        vm.open("s1")
        assertEquals("The Souk", vm.seriesFlow.value!!.name)
        // Two seasons, with 3 and 2 episodes; the first season's three episodes are shown first.
        assertEquals(listOf(3, 2), vm.seasonsFlow.value.map { it.episodes.size })
        assertEquals(3, vm.episodesFlow.value.size)
        // Index 1 selects the second season, whose episode list then replaces the shown one.
        vm.handleEvent(SeasonSelected(1))
        assertEquals(vm.seasonsFlow.value[1].episodes, vm.episodesFlow.value)

        // With the second season selected and episode index 1, the 5_000 ms position of the play
        // request ends up on that season's second episode, as the final assertion shows.
        vm.handleEvent(EpisodeProgress(1))
        vm.handleEvent(EpisodeIndexChanged(1))
        vm.handleEvent(PlayRequested(5_000L, 60_000L))
        // The progress row is written asynchronously, so the test waits for the first CwEpisodeDto
        // row to appear.
        runBlocking { withTimeout(10_000) { while (store.boxFor(CwEpisodeDto::class.java).count() == 0L) Thread.sleep(20) } }

        // A fresh view model over the same repository and store reads positions only from what was
        // saved; every other episode stays at 0.
        val again = viewModel(repository)
        again.open("s1")
        val positions = again.seasonsFlow.value.map { season -> season.episodes.map { (it as Episode).position } }
        assertEquals(listOf(listOf(0L, 0L, 0L), listOf(0L, 5_000L)), positions)
    }
}
