/*
 * Gives CategorySynchronizer two live categories as JSON input data and runs doWork on a worker
 * thread. It then checks that collection "2134" holds one tvapp channel link per category. The
 * same links must also have been inserted into the TV provider as preview programs, under a single
 * channel.
 */
package com.cyleto.zinatv.worker

import android.app.Application
import android.media.tv.TvContract
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.app.core.data.database.SharedDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategorySynchronizerTest {

    @After
    fun close() {
        // Clears the process-wide database so the next test opens a fresh one.
        SharedDatabase.instance?.close()
        SharedDatabase.instance = null
    }

    @Test
    fun liveCategoriesBecomeLauncherRowsWithChannelLinks() {
        val app = RuntimeEnvironment.getApplication()
        // as the splash enqueues it: the categories as JSON under category_input_key
        val json = """[{"id":7,"name":"News","download":"http://h/live/channels?c=7","icon2":"http://h/7.png"},
            {"id":8,"name":"Sport","download":"http://h/live/channels?c=8","icon2":"http://h/8.png"}]"""
        // The categories go in as a raw JSON string under the key the worker reads.
        val worker = TestListenableWorkerBuilder<CategorySynchronizer>(app)
            .setInputData(workDataOf("category_input_key" to json)).build()

        // doWork and the DAO read share one non-main thread; the links are sorted so insertion
        // order does not matter.
        val rows = Executors.newSingleThreadExecutor().submit<List<String>> {
            assertTrue(runBlocking { worker.doWork() } is ListenableWorker.Result.Success)
            SharedDatabase.getDatabase(app).getMediaMetadataDao().findAllByCollection("2134")
                .map { it.contentUri.toString() }.sorted()
        }.get()

        assertEquals(
            listOf(
                "tvapp://channels/News/http%3A%2F%2Fh%2Flive%2Fchannels%3Fc%3D7/-1/true",
                "tvapp://channels/Sport/http%3A%2F%2Fh%2Flive%2Fchannels%3Fc%3D8/-1/true"
            ),
            rows
        )
        // the preview channel and one program per category went to the TV provider
        val inserts = shadowOf(app.contentResolver).insertStatements
        // single() requires exactly one channel insert.
        val channel = inserts.single { it.uri == TvContract.Channels.CONTENT_URI }.contentValues
        // The channel's internal provider id equals the collection id the rows were stored under.
        assertEquals("2134", channel.getAsString(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID))
        val programs = inserts.filter { it.uri == TvContract.PreviewPrograms.CONTENT_URI }.map { it.contentValues }
        // Each program's intent URI is one of the stored links, with no extras and none missing.
        assertEquals(rows, programs.map { it.getAsString(TvContract.PreviewPrograms.COLUMN_INTENT_URI) }.sorted())
    }
}
