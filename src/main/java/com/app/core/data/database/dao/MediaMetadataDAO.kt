/*
 * Reads and writes rows of the media_metadata table through Room, which generates the
 * implementation. Lookups filter by id and collection_id, and inserts and updates replace a row on
 * key conflict.
 */
package com.app.core.data.database.dao

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import media.metadata.MediaMetadata

@Dao
interface MediaMetadataDAO {

    /**
     * LIMIT 1 yields at most one row, and the result is null when no id matches.
     */
    @Query("SELECT * FROM media_metadata WHERE id = :id LIMIT 1")
    fun findMetadataById(id: String): MediaMetadata?

    @Query("SELECT * FROM media_metadata WHERE collection_id = :collectionId AND id IN (:ids)")
    fun findMetadataByIds(collectionId: String, ids: ArrayList<Any?>?): MutableList<MediaMetadata?>?

    @Query("SELECT * FROM media_metadata WHERE collection_id = :collectionId")
    fun findAllByCollection(collectionId: String): List<MediaMetadata>

    /**
     * Returns a raw Cursor rather than entities, so the caller reads the columns itself and must
     * close it.
     */
    @Query("SELECT * FROM media_metadata WHERE id = :id")
    fun queryMetadataCursor(id: String): Cursor?

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    fun insertMetadata(vararg metadata: MediaMetadata)

    @Update(onConflict = OnConflictStrategy.Companion.REPLACE)
    fun updateMetadata(metadata: MediaMetadata)

    @Delete
    fun deleteMetadata(metadata: MediaMetadata)
}
