/*
 * Saves episode progress through SeriesRepositoryImpl.fetchSeriesPage into a temporary ObjectBox
 * store and reads it back with fetchSeries, checking the rows of the series, episode and subtitle
 * boxes. openStore builds the store for each test from model() with all five continue-watching
 * entities. Both network services are one proxy whose methods all return null. Positions and
 * durations are in milliseconds; the tests show that a save near the end of the last episode
 * removes the whole series, and that repeated or parallel saves of one series add no rows. model()
 * is also reused by the settings screen test.
 */
package app.vod.series

import app.model.Episode
import app.model.EpisodeList
import app.model.Series
import app.result.ErrorResult
import app.result.SuccessResult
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
import io.objectbox.BoxStore
import io.objectbox.BoxStoreBuilder
import io.objectbox.ModelBuilder
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test

/**
 * The position saved while an episode plays is stored per series, season and episode and
 * read back onto the episodes; finishing the last episode drops the series from continue watching.
 */
class SeriesProgressStoreTest {
    private lateinit var dir: File
    private lateinit var store: BoxStore
    private lateinit var repository: SeriesRepositoryImpl

    private fun episode(n: Int) = Episode(n, "http://h/e$n.m3u8", listOf(Subtitle("en", "http://h/e$n.vtt")), 0L, 1L)
    /**
     * Two seasons numbered 0 and 1, each with episodes 1 and 2, so season 1 episode 2 is the last
     * episode of the series.
     */
    private val seasons = listOf(EpisodeList(0, listOf(episode(1), episode(2))), EpisodeList(1, listOf(episode(1), episode(2))))
    /**
     * The series id is 7, and its season field is the seasons URL, which fetchSeries is expected
     * to return unchanged.
     */
    private val series = Series("http://h/seasons?id=7", false, "d", "g", "7", "Two Seasons", "c", null, seasons, "p", "t")

    @Before
    fun openStore() {
        // The ObjectBox native library on the test class path (objectbox-linux) is x86_64 only.
        assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        // dir is kept in its own field so closeStore can delete it; it is set before the store is
        // built, so the directory is removed even if building fails.
        dir = Files.createTempDirectory("cw").toFile()
        store = BoxStoreBuilder(model()).directory(dir).apply {
            entity(CwEpisodeDtoEntityInfo.instance); entity(CwMovieDtoEntityInfo.instance); entity(CwSeasonDtoEntityInfo.instance)
            entity(CwSeriesDtoEntityInfo.instance); entity(CwSubtitleDtoEntityInfo.instance)
        }.build()
        // A single dynamic proxy implements both service interfaces and returns null from every
        // method; it is cast to each interface for the constructor.
        val noService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ResponseService::class.java, VodResponseService::class.java)) { _, _, _ -> null }
        repository = SeriesRepositoryImpl(
            noService as ResponseService, noService as VodResponseService, store.boxFor(CwSeriesDto::class.java),
            store.boxFor(CwSeasonDto::class.java), store.boxFor(CwEpisodeDto::class.java), store.boxFor(CwSubtitleDto::class.java),
        )
    }

    @After
    fun closeStore() {
        // Both guards matter when assumeTrue skips the test: neither field is set then, yet @After
        // still runs. The store is closed before its directory is removed.
        if (::store.isInitialized) store.close()
        if (::dir.isInitialized) dir.deleteRecursively()
    }

    @Test
    fun savedPositionsComeBackOnTheirEpisodes() = runBlocking {
        // Three saves, each of 60000 ms: season 0 episode 2 at 5000, season 1 episode 1 at 7000,
        // then season 0 episode 2 again at 9000.
        repository.fetchSeriesPage(series, seasons[0], seasons[0].episodes[1] as Episode, 5_000L, 60_000L)
        repository.fetchSeriesPage(series, seasons[1], seasons[1].episodes[0] as Episode, 7_000L, 60_000L)
        repository.fetchSeriesPage(series, seasons[0], seasons[0].episodes[1] as Episode, 9_000L, 60_000L)

        val saved = (repository.fetchSeries("7") as SuccessResult<*>).data as Series
        assertEquals("7", saved.id)
        assertEquals("http://h/seasons?id=7", saved.season)
        // Only saved episodes come back. Season 0 holds just episode 2, whose second save at 9000
        // replaced the 5000 instead of adding a row, and season 1 holds episode 1 at 7000.
        val bySeason = saved.seasonList.associate { (it as EpisodeList).number to it.episodes.map { e -> e as Episode } }
        assertEquals(setOf(0, 1), bySeason.keys)
        assertEquals(listOf(2), bySeason.getValue(0).map { it.episodeNumber })
        assertEquals(9_000L, bySeason.getValue(0)[0].position)
        assertEquals(60_000L, bySeason.getValue(0)[0].duration)
        // Subtitles are stored per episode, so only episode 2's link comes back for season 0.
        assertEquals(listOf("http://h/e2.vtt"), bySeason.getValue(0)[0].subtitle.map { (it as Subtitle).link })
        assertEquals(7_000L, bySeason.getValue(1)[0].position)
    }

    @Test
    fun finishingTheLastEpisodeRemovesTheSeries() = runBlocking {
        repository.fetchSeriesPage(series, seasons[1], seasons[1].episodes[0] as Episode, 7_000L, 60_000L)
        // 57000 of 60000 is 95 percent of season 1 episode 2, the last episode, so the series
        // goes, and the earlier episode 1 row and all subtitles go with it.
        repository.fetchSeriesPage(series, seasons[1], seasons[1].episodes[1] as Episode, 57_000L, 60_000L)

        // fetchSeries then reports this message instead of an empty series.
        assertEquals("Series not found", (repository.fetchSeries("7") as ErrorResult<*>).message)
        assertEquals(0L, store.boxFor(CwEpisodeDto::class.java).count())
        assertEquals(0L, store.boxFor(CwSubtitleDto::class.java).count())
    }

    /** The player saves on pause and again as its view goes: saves of a new series at once keep one row. */
    @Test
    fun savesOfANewSeriesAtOnceKeepOneRow() = runBlocking {
        (1..8).map { async(Dispatchers.IO) { repository.fetchSeriesPage(series, seasons[0], seasons[0].episodes[0] as Episode, 3_000L + it, 60_000L) } }.awaitAll()
        // Eight parallel saves of season 0 episode 1, at 3001 to 3008 ms, ran on the IO
        // dispatcher; the series box must still hold one row.
        assertEquals(1L, store.boxFor(CwSeriesDto::class.java).count())
    }

    /** The VOD part of the app's ObjectBox model (ids and uids as the app declares them). */
    internal fun model(): ByteArray {
        // The builder is given the model's last entity, index and relation ids with their uids,
        // then each entity and its properties as id and uid pairs.
        val m = ModelBuilder()
        m.lastEntityId(8, 2017982458033171157L); m.lastIndexId(9, 5054983659559988738L); m.lastRelationId(9, 5186230694181449045L)
        m.entity("CwEpisodeDto").apply {
            // lastPropertyId repeats the id and uid of the highest-numbered property below, here
            // duration at 11; every entity in this model follows the same pattern.
            id(1, 4415476422034078494L); lastPropertyId(11, 4578504966311444711L); flags(1)
            property("boxId", null, null, 6).id(7, 5994262018172285820L).flags(1)
            property("episode", null, null, 5).id(2, 462023744670402901L)
            property("link", null, null, 9).id(3, 8542159663105709001L)
            property("position", null, null, 6).id(10, 9134519339291347045L)
            property("duration", null, null, 6).id(11, 4578504966311444711L)
            // Relation properties name their target entity and relation field: an episode points
            // to its season here, a season to its series below, and a subtitle to either an
            // episode or a movie. Each relation property also has an index id.
            property("seasonDtoId", "CwSeasonDto", "seasonDto", 11).id(9, 3168215790370148230L).flags(1544).indexId(4, 2265815913623177190L)
        }.entityDone()
        m.entity("CwMovieDto").apply {
            id(3, 1357402991329369113L); lastPropertyId(17, 2904473594681024560L)
            property("boxId", null, null, 6).id(1, 4079563594626217954L).flags(1)
            property("url", null, null, 9).id(2, 8324725858690840416L)
            property("description", null, null, 9).id(3, 6886598093497244596L)
            property("favorite", null, null, 1).id(4, 5645265417043580094L)
            property("genre", null, null, 9).id(5, 543541276254555702L)
            // The string id, separate from boxId, carries an index id here and in CwSeriesDto.
            property("id", null, null, 9).id(6, 1965306303550945060L).flags(2080).indexId(2, 5021476204258600784L)
            property("name", null, null, 9).id(7, 450878678045343834L)
            property("cover", null, null, 9).id(8, 7097779383396750472L)
            property("trailer", null, null, 9).id(9, 7334229866212806007L)
            property("poster", null, null, 9).id(10, 1412909413426789496L)
            property("thumbnail", null, null, 9).id(11, 746027422499267365L)
            property("lastWatchedTime", null, null, 6).id(17, 2904473594681024560L)
            property("position", null, null, 6).id(15, 8090518311231183604L)
            property("duration", null, null, 6).id(16, 3476700830416091034L)
        }.entityDone()
        m.entity("CwSeasonDto").apply {
            id(4, 8682226853368892536L); lastPropertyId(3, 8670662025154661076L); flags(1)
            property("boxId", null, null, 6).id(1, 8674454336595213818L).flags(1)
            property("seasonNumber", null, null, 5).id(2, 5669559237850589116L)
            property("seriesDtoId", "CwSeriesDto", "seriesDto", 11).id(3, 8670662025154661076L).flags(1544).indexId(5, 668781288147989828L)
        }.entityDone()
        m.entity("CwSeriesDto").apply {
            id(5, 1617602913987374541L); lastPropertyId(16, 2652582385519891006L)
            property("boxId", null, null, 6).id(1, 8618668063285393168L).flags(1)
            property("season", null, null, 9).id(15, 6424730908231656546L)
            property("description", null, null, 9).id(3, 8006385437455663084L)
            property("favorite", null, null, 1).id(4, 5903698519419866310L)
            property("genre", null, null, 9).id(5, 3375243543078316839L)
            property("id", null, null, 9).id(6, 5192698091301084637L).flags(2080).indexId(3, 8030859001731906081L)
            property("name", null, null, 9).id(7, 7209375939915071709L)
            property("cover", null, null, 9).id(8, 7919557360510768741L)
            property("trailer", null, null, 9).id(9, 8700794791530730957L)
            property("poster", null, null, 9).id(10, 1954290099723915284L)
            property("thumbnail", null, null, 9).id(11, 8796887209920878148L)
            property("lastWatchedTime", null, null, 6).id(16, 2652582385519891006L)
        }.entityDone()
        m.entity("CwSubtitleDto").apply {
            id(6, 7551601889722783922L); lastPropertyId(5, 5898515227542648270L); flags(1)
            property("boxId", null, null, 6).id(1, 4810503808301435388L).flags(1)
            property("language", null, null, 9).id(2, 3994846033926455311L)
            property("link", null, null, 9).id(3, 4749633728684952376L)
            property("episodeDtoId", "CwEpisodeDto", "episodeDto", 11).id(4, 3997166777232937080L).flags(1544).indexId(6, 4721896507763001611L)
            property("movieDtoId", "CwMovieDto", "movieDto", 11).id(5, 5898515227542648270L).flags(1544).indexId(7, 8923119477464634869L)
        }.entityDone()
        // The model is returned as bytes, the form BoxStoreBuilder takes in openStore.
        return m.build()
    }
}
