package com.cyleto.zinatv.receiver

import android.app.Application
import android.content.Intent
import android.media.tv.TvContract
import android.net.Uri
import com.app.core.data.database.SharedDatabase
import media.metadata.MediaMetadata
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboCursor
import java.util.concurrent.Executors

/** L2: the launcher's program callbacks set the watch-next and hidden flags of the program's row. */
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
        val io = Executors.newSingleThreadExecutor()
        io.submit {
            dao.insertMetadata(MediaMetadata("m1", "1234", "Desert Run", "Desert Run", Uri.parse("zina://movie/x"), null, null, 5, 0, 0))
        }.get()
        fun send(action: String): MediaMetadata {
            // the launcher's preview program 42 is the row's program
            val program = RoboCursor()
            program.setColumnNames(listOf(TvContract.PreviewPrograms._ID, TvContract.PreviewPrograms.COLUMN_CONTENT_ID))
            program.setResults(arrayOf(arrayOf<Any>("42", "m1")))
            shadowOf(app.contentResolver).setCursor(TvContract.PreviewPrograms.CONTENT_URI, program)
            val before = io.submit<MediaMetadata> { dao.findMetadataById("m1") }.get()
            LauncherReceiver().onReceive(app, Intent(action).putExtra(TvContract.EXTRA_PREVIEW_PROGRAM_ID, 42L))
            repeat(100) {
                val now = io.submit<MediaMetadata> { dao.findMetadataById("m1") }.get()
                if (now.watchNext != before.watchNext || now.isHidden != before.isHidden) return now
                Thread.sleep(20)
            }
            return before
        }

        assertEquals(true, send(TvContract.ACTION_PREVIEW_PROGRAM_ADDED_TO_WATCH_NEXT).watchNext)
        assertEquals(false, send(TvContract.ACTION_WATCH_NEXT_PROGRAM_BROWSABLE_DISABLED).watchNext)
        assertEquals(true, send(TvContract.ACTION_PREVIEW_PROGRAM_BROWSABLE_DISABLED).isHidden)
    }
}
