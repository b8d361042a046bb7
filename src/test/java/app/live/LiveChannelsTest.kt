/*
 * Tests LiveChannelsViewModel and its jobs with a hand-written LiveRepository that returns
 * whatever reply is set and records each call's argument in sent. The view model uses
 * Dispatchers.Unconfined, so what a job launches runs at once on the caller's thread up to its
 * first suspension, and state can be checked right after invoke returns. Each job is invoked
 * directly with the test's runBlocking scope.
 */
package app.live

import android.app.Application
import app.channel.Channel
import app.config.AppConstants
import app.live.state.LiveChannelsState
import app.live.state.LiveErrorState
import app.result.ErrorResult
import app.result.SuccessResult
import com.app.core.domain.utils.DispatcherProvider
import com.app.live.core.domain.repositories.LiveRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The live channel list of a category, its type list and favourites, through the view model's jobs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveChannelsTest {
    /**
     * loadChannels returns reply; the program guide and stream info calls return null and record
     * themselves as delete and add, which is how the favourite test tells them apart.
     */
    private class Repo(var reply: Any?) : LiveRepository {
        val sent = mutableListOf<String>()
        override suspend fun loadChannels(categoryId: String) = reply.also { sent += categoryId }
        override suspend fun loadProgramGuide(channelId: String) = null.also { sent += "delete $channelId" }
        override suspend fun loadCategories(id: String) = null
        override suspend fun loadStreamInfo(videoId: String) = null.also { sent += "add $videoId" }
    }

    /**
     * Only id, order and type vary: order drives the sort and type feeds the type list.
     */
    private fun channel(id: Int, order: Int, type: String) =
        Channel("", "Channel $id", "http://host/stream/live/", false, "", id, 1, order, "", 0, 1, "", type, 0, 0L)

    private val repo = Repo(null)
    private val viewModel = LiveChannelsViewModel(repo, object : DispatcherProvider {
        override fun getDispatcher() = Dispatchers.Unconfined
    })

    @Test
    fun categoryListLoadsSortedByOrderAndAnErrorShowsItsText() = runBlocking {
        // Ids 1, 2 and 3 have orders 3, 1 and 2, so sorting by order shows 2, 3, 1.
        repo.reply = SuccessResult(listOf(channel(1, 3, "News"), channel(2, 1, "News"), channel(3, 2, "Sport")))
        LiveChannelsLoader(viewModel, "http://host/live/channels/1").invoke(this)
        val shown = (viewModel.uiState.value as LiveChannelsState).data.map { (it as Channel).id }
        assertEquals(listOf(2, 3, 1), shown)
        // The category URL is passed to loadChannels once, unchanged.
        assertEquals(listOf("http://host/live/channels/1"), repo.sent)

        // An ErrorResult replaces the list with LiveErrorState holding its message.
        repo.reply = ErrorResult<Any>("refresh")
        LiveChannelsLoader(viewModel, "http://host/live/channels/1").invoke(this)
        assertEquals(LiveErrorState("refresh"), viewModel.uiState.value)
    }

    @Test
    fun typeListIsAllThenEachChannelTypeOnce() = runBlocking {
        // A linked set keeps insertion order and drops the second News, so All stays first.
        val types = linkedSetOf("All")
        UpdateCategoriesJob(listOf(channel(1, 1, "News"), channel(2, 2, "Sport"), channel(3, 3, "News")), types, null)
            .invoke(this)
        assertEquals(listOf("All", "News", "Sport"), types.toList())
    }

    @Test
    fun favouriteAddAndDeleteSendTheServersFavouriteUrl() = runBlocking {
        // Set before both launches; the expected URLs add id=7, type=live and the action as query
        // parameters.
        AppConstants.favoriteUrl = "http://host/favorite"
        LiveAddLauncher(channel(7, 1, "News"), viewModel).invoke(this)
        LiveDeleteLauncher(channel(7, 1, "News"), viewModel).invoke(this)
        assertEquals(
            listOf(
                "add http://host/favorite?id=7&type=live&action=add",
                "delete http://host/favorite?id=7&type=live&action=delete",
            ),
            repo.sent,
        )
    }
}
