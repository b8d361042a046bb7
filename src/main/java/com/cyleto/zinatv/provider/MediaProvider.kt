/*
 * Serves search results from the shared media metadata database to other apps through a content
 * provider. Only query does work. When the URI's last path segment is "search", it cleans the
 * first selection argument and passes it to the metadata DAO, then returns the DAO's cursor to the
 * caller. Any other URI is rejected, and insert, update and delete always throw. The database is
 * opened on the first search rather than in onCreate.
 */
package com.cyleto.zinatv.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.net.Uri
import logging.AppLogger
import com.app.core.data.database.SharedDatabase
import logging.Logger2
import java.util.Locale

class MediaProvider : ContentProvider() {

    /**
     * Opened on the first search, when the provider is attached and context is set; every later
     * search reuses the same instance.
     */
    private val databaseLazy = lazy { SharedDatabase.dbLock.getDatabase(context!!) }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException("Requested operation not supported")
    }

    /**
     * Does no setup and reports success; the database is opened later by databaseLazy.
     */
    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?, selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        val segments = uri.pathSegments
        // last() throws NoSuchElementException when the URI has no path segments, so such a URI
        // fails here rather than in the else branch.
        val path = segments.last()
        when (path) {
            "search" -> {
                // Only the first selection argument is read; the selection text, projection and
                // sortOrder are ignored. Missing arguments give a null cursor.
                val query = selectionArgs?.getOrNull(0)
                var cursor: Cursor?
                if (query != null) {
                    val database = databaseLazy.value
                    // Example: "Star Wars: Ep.4!" loses ':', '.' and '!' and becomes "star wars
                    // ep4"; lowercasing follows the device's default locale.
                    val processed = query.replace("[^A-Za-z0-9 ]".toRegex(), "")
                        .lowercase(Locale.getDefault())
                    cursor = database.getMediaMetadataDao().queryMetadataCursor(processed)
                } else {
                    cursor = null
                }
                val cs = DatabaseUtils.dumpCursorToString(cursor)
                AppLogger.instance.tag("MediaProvider")
                Logger2.debug()
                return cursor
            }

            else ->
                throw IllegalArgumentException("Invalid URI: $uri")
        }
    }

    /**
     * No MIME type is reported for any URI.
     */
    override fun getType(uri: Uri): String? = null

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<out String>?
    ) = throw UnsupportedOperationException("Requested operation not supported")

    override fun delete(
        uri: Uri, selection: String?,
        selectionArgs: Array<out String>?
    ) = throw UnsupportedOperationException("Requested operation not supported")

    companion object {
        const val NO_MATCH = 0
    }
}
