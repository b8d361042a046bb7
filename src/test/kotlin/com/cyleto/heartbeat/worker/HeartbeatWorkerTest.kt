/*
 * Points HeartbeatSender's global fields at StandInServer and installs a callback whose check
 * sends a movie beat for m1. It then runs HeartbeatWorker once, directly, and reads back the
 * single beat the server recorded to check each of its fields.
 */
package com.cyleto.heartbeat.worker

import android.app.Application
import org.robolectric.RuntimeEnvironment
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.heartbeat2.ContentType
import app.heartbeat2.HeartbeatSender
import com.cyleto.heartbeat.domain.model.HeartbeatAction
import com.cyleto.heartbeat.presentation.HeartbeatCallback
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeartbeatWorkerTest {

    @Test
    fun workerSendsThePlayingContentIdToTheHeartbeatUrl() {
        // Started inside the test so the finally block can stop it.
        val server = StandInServer.start(0)
        try {
            HeartbeatSender.heartbeatUrl = server.baseUrl() + "heartbeat"
            HeartbeatSender.model = "tv-model"
            HeartbeatSender.macAddress = "00:11:22:33:44:55"
            // a player playing movie m1 (the players answer the check by sending the beat)
            HeartbeatSender.apiClient = object : HeartbeatCallback {
                // Nothing else in this test sends a beat, so the recorded one comes from this
                // callback; ContentType.MOVIES is recorded as destination "movies".
                override suspend fun onHeartbeatCheck() = HeartbeatSender.sendHeartbeat(ContentType.MOVIES, "m1")
                override fun onHeartbeatAction(action: HeartbeatAction) {}
            }
            val worker = TestListenableWorkerBuilder<HeartbeatWorker>(RuntimeEnvironment.getApplication()).build()

            // doWork runs directly on the test thread under runBlocking, without WorkManager
            // scheduling.
            val result = runBlocking { worker.doWork() }

            assertTrue(result is ListenableWorker.Result.Success)
            // single() throws if the server recorded no beat or more than one.
            val beat = server.heartbeats().single()
            assertEquals("m1", beat["content_id"])
            assertEquals("movies", beat["destination"])
            assertEquals("tv-model", beat["model"])
            assertEquals("00:11:22:33:44:55", beat["mac_address"])
        } finally {
            // The global callback is cleared so later code cannot reach this one; the other sender
            // fields keep their values.
            HeartbeatSender.apiClient = null
            server.stop()
        }
    }
}
