/*
 * Loads a category's channels and a set of sub-categories from a StandInServer through
 * LiveRepositoryImpl, then checks the state each view model ends in. The repository feeds two view
 * models: LiveChannelsViewModel, driven by LiveChannelsLoader, and LiveViewModel, driven by
 * loadChannelList. Each load is given an absolute URL built from server.baseUrl(), and its result
 * is read from uiState right after the call returns.
 */
package app.network.calls

import app.channel.Channel
import app.live.LiveChannelsLoader
import app.live.LiveChannelsViewModel
import app.live.state.LiveChannelsState
import app.live.state.LiveErrorState
import app.live.vm.LiveViewModel
import app.live.vm.loadChannelList
import app.category.SubCategory
import com.app.core.data.network.services.ResponseService
import com.app.core.domain.utils.DispatcherProvider
import com.app.live.core.data.network.PlayerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer

/** A category's channels fetched from the stand-in through LiveRepositoryImpl, and the server's error replies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveRepositoryTest {
    private val server = StandInServer.start(0)
    /**
     * Retrofit.Builder will not build without a base URL; the loads below pass absolute URLs built
     * from server.baseUrl() instead.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/")
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val repository = LiveRepositoryImpl(
        retrofit.create(ResponseService::class.java), retrofit.create(PlayerService::class.java), null, null,
    )
    /**
     * Dispatchers.Unconfined starts the view model's coroutines in the calling thread instead of a
     * background pool.
     */
    private val viewModel = LiveChannelsViewModel(repository, object : DispatcherProvider {
        override fun getDispatcher() = Dispatchers.Unconfined
    })

    @After
    fun stop() = server.stop()

    @Test
    fun categoryChannelsLoadInOrderAndErrorRepliesShowTheirText() = runBlocking {
        // The loader runs in the runBlocking scope, and uiState is read as soon as it returns; the
        // five names must come back in the server's order.
        LiveChannelsLoader(viewModel, server.baseUrl() + "live/channels/1").invoke(this)
        val shown = (viewModel.uiState.value as LiveChannelsState).data.map { (it as Channel).channelName }
        assertEquals(listOf("World News", "News One", "News Replay", "Business Daily", "Weather Now"), shown)

        // Category 106 gives an error reply, and the error state carries the server's message
        // text.
        LiveChannelsLoader(viewModel, server.baseUrl() + "live/channels/106").invoke(this)
        assertEquals(LiveErrorState("Your subscription has expired"), viewModel.uiState.value)
        // An "action: refresh" header replaces the message.
        LiveChannelsLoader(viewModel, server.baseUrl() + "live/channels/107").invoke(this)
        assertEquals(LiveErrorState("refresh"), viewModel.uiState.value)
    }

    /** The sub-category dialog's request: the server's sub-categories, and a failed request shows "Failed!". */
    @Test
    fun subCategoriesLoadAndAFailedRequestShowsFailed() = runBlocking {
        val live = LiveViewModel(repository)
        // As the recorded request in SubCategoryStateCollectorTest shows, the id is appended as a
        // path segment, so this asks for live/sub/3.
        live.loadChannelList(server.baseUrl() + "live/sub", 3)
        assertEquals(listOf("Football", "Tennis"), (live.uiState.value as LiveChannelsState).data.map { (it as SubCategory).name })
        // On a failed request the state holds the fixed text "Failed!", whatever the server
        // answered.
        live.loadChannelList(server.baseUrl() + "live/none", 3)
        assertEquals(LiveErrorState("Failed!"), live.uiState.value)
    }
}
