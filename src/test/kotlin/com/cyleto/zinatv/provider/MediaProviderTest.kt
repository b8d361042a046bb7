/*
 * Registers MediaProvider under its authority, stores rows m1 and m2 through the shared database,
 * and queries the provider's search URI with a messy term. Only m2's row should come back, with
 * its title and contentUri columns. The inserts and the query all run on one worker thread.
 */
package com.cyleto.zinatv.provider

import android.app.Application
import android.net.Uri
import com.app.core.data.database.SharedDatabase
import media.metadata.MediaMetadata
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

@RunWith(org.robolectric.RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaProviderTest {

    @After
    fun close() {
        // SharedDatabase.instance is process-wide; closing it and clearing it gives the next test
        // a fresh database.
        SharedDatabase.instance?.close()
        SharedDatabase.instance = null
    }

    @Test
    fun searchAnswersTheMatchingRowOfMediaMetadata() {
        val app = RuntimeEnvironment.getApplication()
        // The authority must match the one in the query URI below for the resolver to reach this
        // provider.
        Robolectric.setupContentProvider(MediaProvider::class.java, "com.cyleto.zinatv.provider")
        // Room refuses the main thread; the launcher's queries arrive on binder threads
        val cursor = Executors.newSingleThreadExecutor().submit<android.database.Cursor> {
            val dao = SharedDatabase.dbLock.getDatabase(app).getMediaMetadataDao()
            for (id in listOf("m1", "m2")) {
                dao.insertMetadata(
                    MediaMetadata(id, "1234", "Movie $id", "Movie $id", Uri.parse("zina://movie/$id"), "d", null, 5, 0, 0)
                )
            }
            // the query is cleaned (letters, digits, spaces; lower case) before it reaches the table
            app.contentResolver.query(
                Uri.parse("content://com.cyleto.zinatv.provider/search"), null, null, arrayOf("M-2!"), null
            )
        }.get()!!

        // use closes the cursor even when an assertion fails.
        cursor.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("Movie m2", it.getString(it.getColumnIndexOrThrow("title")))
            assertEquals("zina://movie/m2", it.getString(it.getColumnIndexOrThrow("contentUri")))
        }
    }
}
