/*
 * Room DAO that inserts media collections, replacing any stored row whose primary key matches.
 */
package com.app.core.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import media.metadata.MediaCollection

@Dao
interface MediaCollectionDao {

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    fun insertCollections(vararg collections: MediaCollection)

}
