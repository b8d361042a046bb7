/*
 * Sends requests to a StandInServer through an OkHttp client whose only interceptor is
 * AppInterceptor, while a listener on CommandBus.dispatcher collects every header event. start()
 * and stop() set and clear that listener around each test, so one test's events cannot reach
 * another. get() closes each response and idles the main looper before the test reads events.
 */
package app.interceptor

import android.os.Looper
import app.bus.CommandBus
import app.config.AppConstants
import app.event.ChangeTimeEvent
import app.event.HeaderEventTypes
import com.app.core.domain.event.header.ActionHeaderEvent
import com.app.core.presentation.main.event.header.ActionEventListener
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** Against the stand-in server: the headers every request carries, and each x-app-action the reply names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActionInterceptorTest {
    private lateinit var server: StandInServer
    private val events = mutableListOf<ActionHeaderEvent>()
    private val client = OkHttpClient.Builder().addInterceptor(AppInterceptor()).build()

    @Before
    fun start() {
        server = StandInServer.start(0)
        CommandBus.dispatcher.listener = object : ActionEventListener {
            override fun onActionEvent(actionHeaderEvent: ActionHeaderEvent) {
                events += actionHeaderEvent
            }
        }
    }

    @After
    fun stop() {
        CommandBus.dispatcher.listener = null
        server.stop()
    }

    private fun get(path: String) {
        // The request already carries x-user-id set to dropped; the first test expects the server
        // to record device-7 as the user instead.
        client.newCall(Request.Builder().url(server.baseUrl() + path).header("x-user-id", "dropped").build()).execute().close()
        // Idling runs anything posted to the main looper, so events delivered that way are already
        // in the list.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun requestCarriesTheDeviceHeaders() {
        AppConstants.userId = "device-7"
        get("heartbeat?content_id=1")
        assertEquals("device-7", server.heartbeats().last()["user"])
        // The heartbeat reply must produce no header event.
        assertTrue(events.isEmpty())
    }

    @Test
    fun eachActionBecomesItsHeaderEvent() {
        // Channels 101 to 105 are each expected to produce one event, in request order, with the
        // last one carrying 30.
        for (channel in 101..105) get("live/channels/$channel")
        assertEquals(
            listOf(HeaderEventTypes.tertiary, HeaderEventTypes.primary, HeaderEventTypes.quaternary, HeaderEventTypes.secondary, ChangeTimeEvent(30)),
            events,
        )
    }
}
