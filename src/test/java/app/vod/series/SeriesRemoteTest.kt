/*
 * Drives SeriesRepositoryImpl against an in-memory Server standing in for VodResponseService, and
 * checks both the URLs the repository asks for and what it returns. Server answers every service
 * method the same way: it parses the body mapped to the URL, or a default body, and logs each URL
 * in asked. The repository gets no ObjectBox boxes, so these tests cover only the remote calls for
 * seasons, home rows, category pages and series details. A body carrying a message becomes an
 * ErrorResult with that message.
 */
package app.vod.series

import app.model.EpisodeList
import app.model.ItemList
import app.result.ErrorResult
import app.result.SuccessResult
import app.filter.VodHome
import app.model.Series
import app.model.SeriesListResponse
import app.vod2.PackagedVodCategory
import com.app.core.data.network.services.ResponseService
import com.app.vod.core.data.network.service.VodResponseService
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The series screens' server requests, through the repository as the view models call it. */
class SeriesRemoteTest {

    /** Answers each URL with its body in [bodies], else with [body]. */
    private class Server(private val body: String, private val bodies: Map<String, String> = emptyMap()) : VodResponseService {
        /**
         * Appends are guarded by synchronized, so concurrent calls still record every URL.
         */
        val asked = mutableListOf<String>()
        private fun answer(url: String): JsonObject =
            JsonParser.parseString(bodies[url] ?: body).asJsonObject.also { synchronized(asked) { asked += url } }
        override suspend fun getMovieResponse(endpoint: String) = answer(endpoint)
        override suspend fun getMovieDetails(endpoint: String) = answer(endpoint)
        override suspend fun getSeriesSeasonsResponse(endpoint: String) = answer(endpoint)
        override suspend fun getSeriesResponse(endpoint: String) = answer(endpoint)
        override suspend fun getSeriesDetails(endpoint: String) = answer(endpoint)
    }

    /**
     * The four ObjectBox boxes are null, and ResponseService is a proxy that answers null.
     */
    private fun repository(server: Server) = SeriesRepositoryImpl(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ResponseService::class.java)) { _, _, _ -> null } as ResponseService,
        server, null, null, null, null,
    )

    /** The seasons come from the series' season URL; a server message is the error shown. */
    @Test
    fun seasonsComeFromTheSeasonUrl() = runBlocking {
        // The default body holds one season with one episode.
        val server = Server("""{"season":[[{"episode":1,"link":"http://h/e1.m3u8","subtitle":[]}]]}""")
        val seasons = (repository(server).fetchSeriesHistory("http://h/seasons?id=7") as SuccessResult<*>).data as ItemList
        assertEquals(listOf("http://h/seasons?id=7"), server.asked)
        assertEquals(1, (seasons.items.single() as EpisodeList).episodes.size)
        // A body with message and keyStatus comes back as an ErrorResult carrying that message,
        // here Key expired.
        val refused = repository(Server("""{"message":"Key expired","keyStatus":3}""")).fetchSeriesHistory("http://h/s")
        assertEquals("Key expired", (refused as ErrorResult<*>).message)
    }

    /**
     * The JSON has no genre field; the details test expects genre to come back as an empty string.
     */
    private fun series(id: String) =
        """{"description":"d$id","favorite":false,"id":"$id","name":"Series $id","cover":"c","poster":"p","season":"http://h/seasons?id=$id","thumbnail":"t"}"""

    /** One row per series-home link after the first, each fetched from its link. */
    @Test
    fun homeRowsComeFromEachHomeLink() = runBlocking {
        // Any URL missing from the map gets the error body, so a fetched but unmapped link would
        // turn the result into an error.
        val server = Server(
            """{"message":"no such category","keyStatus":1}""",
            mapOf(
                "http://h/cat/drama" to """{"content":[${series("1")},${series("2")}],"count":2,"id":"d","limit":"20","name":"Drama","next":"http://h/cat/drama?page=2"}""",
                "http://h/cat/kids" to """{"content":[${series("3")}],"count":1,"id":"k","limit":"20","name":"Kids","next":""}""",
            ),
        )
        val homes = listOf(VodHome("http://h/fav", "Favourites"), VodHome("http://h/cat/drama", "Drama"), VodHome("http://h/cat/kids", "Kids"))
        val rows = (repository(server).fetchSeriesList(homes) as SuccessResult<*>).data as List<*>

        // Favourites, the first home link, is never asked for; the other two are compared as a
        // set, so their order is not checked.
        assertEquals(setOf("http://h/cat/drama", "http://h/cat/kids"), server.asked.toSet())
        val categories = rows.map { it as PackagedVodCategory }
        // The Favourites row is still returned first, and the rows follow the order of homes.
        assertEquals(listOf("Favourites", "Drama", "Kids"), categories.map { it.categoryName })
        assertEquals(listOf("1", "2"), categories[1].items.map { (it as Series).id })
        assertEquals("http://h/cat/drama?page=2", categories[1].nextPage)
        // When the one fetched link, Drama, is refused, the whole list fails with the server's
        // message instead of dropping that row.
        assertEquals("no such category", (repository(Server("""{"message":"no such category","keyStatus":1}""")).fetchSeriesList(homes.take(2)) as ErrorResult<*>).message)
    }

    /** A category page holds its series and the next page's URL. */
    @Test
    fun aCategoryPageCarriesItsNextPage() = runBlocking {
        val server = Server("""{"content":[${series("4")}],"count":1,"id":"k","limit":"20","name":"Kids","next":"http://h/cat/kids?page=3"}""")
        val page = (repository(server).fetchSeasons("http://h/cat/kids?page=2") as SuccessResult<*>).data as SeriesListResponse
        assertEquals(listOf("http://h/cat/kids?page=2"), server.asked)
        assertEquals(listOf("Series 4"), page.content.map { (it as Series).name })
        assertEquals("http://h/cat/kids?page=3", page.next)
    }

    /** The details of one series are asked with its contentId on the series-list URL. */
    @Test
    fun detailsAskForTheSeriesById() = runBlocking {
        val server = Server(series("5"))
        val details = (repository(server).fetchEpisode("http://h/series?page=1", "5") as SuccessResult<*>).data as Series
        // contentId is appended with an ampersand because the URL already has a query: page=1
        // becomes page=1&contentId=5.
        assertEquals(listOf("http://h/series?page=1&contentId=5"), server.asked)
        assertEquals("http://h/seasons?id=5", details.season)
        assertEquals("", details.genre)
    }
}
