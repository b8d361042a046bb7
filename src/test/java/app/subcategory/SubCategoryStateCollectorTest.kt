/*
 * Gives LiveViewModel a hand-written LiveRepository whose loadCategories records the requested id
 * and returns an ErrorResult, which puts the view model in its error state. A SubCategoryDialog
 * with a binding built from plain views is then given that state through
 * SubCategoryStateCollector, and the test checks each view's text and visibility.
 */
package app.subcategory

import android.app.Application
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.live.vm.LiveViewModel
import app.live.vm.loadChannelList
import app.result.ErrorResult
import app.ui.binding.MotionLayoutBinding
import com.app.live.core.domain.repositories.LiveRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A failed sub-category request asks for "<api>/<category id>" and the dialog shows "Failed!". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubCategoryStateCollectorTest {

    @Test
    fun failedRequestShowsTheErrorText() {
        val requested = mutableListOf<String>()
        val viewModel = LiveViewModel(object : LiveRepository {
            // The other loads return null, and this test never calls them.
            override suspend fun loadChannels(categoryId: String): Any? = null
            override suspend fun loadProgramGuide(channelId: String): Any? = null
            override suspend fun loadStreamInfo(videoId: String): Any? = null
            override suspend fun loadCategories(id: String): Any? {
                requested += id
                return ErrorResult<Any?>(null)
            }
        })
        // The category id 3 is appended to the URL as a path segment, giving ".../live/sub/3".
        runBlocking { viewModel.loadChannelList("http://localhost/live/sub", 3) }
        assertEquals(listOf("http://localhost/live/sub/3"), requested)

        val context = RuntimeEnvironment.getApplication()
        val message = TextView(context)
        val progress = ProgressBar(context)
        val list = RecyclerView(context)
        val dialog = SubCategoryDialog(viewModel) { _: Any?, _: Any? -> }
        // The binding is built from plain views, so the test can read the message, progress and
        // list directly.
        dialog.binding = MotionLayoutBinding(ConstraintLayout(context), message, progress, list, 3)
        // The collector is called directly with the current state and a continuation that ignores
        // its result, so no flow collection or coroutine is needed.
        SubCategoryStateCollector(dialog, null).invoke(viewModel.uiState.value, Continuation<Unit>(EmptyCoroutineContext) {})

        assertEquals("Failed!", message.text.toString())
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(View.GONE, progress.visibility)
        // INVISIBLE, not GONE, so the list keeps its space while the message shows.
        assertEquals(View.INVISIBLE, list.visibility)
    }
}
