/*
 * The first test stores row m1, then runs three launcher actions through the local send helper.
 * send fakes the TV provider's preview and watch-next tables so that program 42 maps to m1 in the
 * chosen table, broadcasts the action with id 42, and polls the DAO until watchNext or isHidden
 * changes. The second test broadcasts the initialize action under a test WorkManager and polls for
 * work tagged with MediaSynchronizer's class name. All DAO calls go through one executor thread.
 */
package com.cyleto.zinatv.receiver

import android.app.Application
import android.content.Intent
import android.media.tv.TvContract
import android.net.Uri
import com.app.core.data.database.SharedDatabase
import media.metadata.MediaMetadata
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import android.os.Looper
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.cyleto.zinatv.worker.MediaSynchronizer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboCursor
import java.util.concurrent.Executors

/** The launcher's program callbacks set the watch-next and hidden flags of the program's row; its initialize request syncs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LauncherReceiverTest {

    @After
    fun close() {
        SharedDatabase.instance?.close()
        SharedDatabase.instance = null
    }

    @Test
    fun programCallbacksUpdateTheRowOfTheProgram() {
        val app = RuntimeEnvironment.getApplication()
        val dao = SharedDatabase.getDatabase(app).getMediaMetadataDao()
        // One executor for every DAO call keeps them off the main thread and in order.
        val io = Executors.newSingleThreadExecutor()
        io.submit {
            dao.insertMetadata(MediaMetadata("m1", "1234", "Desert Run", "Desert Run", Uri.parse("zina://movie/x"), null, null, 5, 0, 0))
        }.get()
        // Returns the row once a flag differs from its value before the broadcast, or the
        // unchanged row after 100 checks about 20 ms apart, so a missed update fails the following
        // assertion with the old value.
        fun send(action: String, extra: String = TvContract.EXTRA_PREVIEW_PROGRAM_ID, table: Uri = TvContract.PreviewPrograms.CONTENT_URI): MediaMetadata {
            // the launcher's program 42, in the table of the action's extra, is the row's program
            for (uri in listOf(TvContract.PreviewPrograms.CONTENT_URI, TvContract.WatchNextPrograms.CONTENT_URI)) {
                val program = RoboCursor()
                program.setColumnNames(listOf(TvContract.PreviewPrograms._ID, TvContract.PreviewPrograms.COLUMN_CONTENT_ID))
                // Only the table named by table has program 42 → m1; the other answers empty, so a
                // lookup in the wrong table finds nothing.
                program.setResults(if (uri == table) arrayOf(arrayOf<Any>("42", "m1")) else emptyArray())
                // Both cursors are replaced on every send, so each call sees only its own table
                // setup.
                shadowOf(app.contentResolver).setCursor(uri, program)
            }
            val before = io.submit<MediaMetadata> { dao.findMetadataById("m1") }.get()
            // delivered as the launcher sends it: to the receiver the manifest registers for the action
            app.sendBroadcast(Intent(action).setPackage(app.packageName).putExtra(extra, 42L))
            // idle runs onReceive on the main looper; the row may change later, which is why the
            // loop below polls.
            shadowOf(Looper.getMainLooper()).idle()
            repeat(100) {
                val now = io.submit<MediaMetadata> { dao.findMetadataById("m1") }.get()
                // repeat is inline, so this return leaves send itself with the changed row.
                if (now.watchNext != before.watchNext || now.isHidden != before.isHidden) return now
                Thread.sleep(20)
            }
            return before
        }

        // Adding the preview program to watch-next turns watchNext on.
        assertEquals(true, send(TvContract.ACTION_PREVIEW_PROGRAM_ADDED_TO_WATCH_NEXT).watchNext)
        // the watch-next action carries its program's id as EXTRA_WATCH_NEXT_PROGRAM_ID
        assertEquals(false, send(TvContract.ACTION_WATCH_NEXT_PROGRAM_BROWSABLE_DISABLED, TvContract.EXTRA_WATCH_NEXT_PROGRAM_ID, TvContract.WatchNextPrograms.CONTENT_URI).watchNext)
        // Disabling the preview program's browsable flag sets isHidden.
        assertEquals(true, send(TvContract.ACTION_PREVIEW_PROGRAM_BROWSABLE_DISABLED).isHidden)
    }

    @Test
    fun initializeProgramsEnqueuesTheMediaSync() {
        val app = RuntimeEnvironment.getApplication()
        // The test WorkManager must exist before the broadcast, or the receiver's enqueue has no
        // WorkManager to reach.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        app.sendBroadcast(Intent(TvContract.ACTION_INITIALIZE_PROGRAMS).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        val work = WorkManager.getInstance(app)
        repeat(100) {
            // WorkManager tags each request with its worker's class name; a match ends the test,
            // and after 100 tries it fails.
            if (work.getWorkInfosByTag(MediaSynchronizer::class.java.name).get().isNotEmpty()) return
            Thread.sleep(20)
        }
        fail("no media sync enqueued")
    }
}
