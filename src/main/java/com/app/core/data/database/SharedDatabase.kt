/*
 * Provides one process-wide Room database through getDatabase, which builds it lazily with
 * double-checked locking. It first reads the volatile instance without a lock, then checks again
 * inside a block synchronized on the companion object, so concurrent first calls build it only
 * once. Callers then reach both DAOs through the get methods.
 */
package com.app.core.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.TypeConverters
import com.app.core.data.database.dao.MediaCollectionDao
import com.app.core.data.database.dao.MediaMetadataDAO
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [], version = 1)
@TypeConverters(value = [])
abstract class SharedDatabase : RoomDatabase() {

    abstract fun mediaMetadataDao(): MediaMetadataDAO
    fun getMediaMetadataDao(): MediaMetadataDAO = mediaMetadataDao()
    abstract fun mediaCollectionDao(): MediaCollectionDao
    fun getMediaCollectionDao(): MediaCollectionDao = mediaCollectionDao()

    companion object {
        @JvmField @Volatile var instance: SharedDatabase? = null
        // Refers to the companion object itself, the same monitor that getDatabase synchronizes
        // on.
        @JvmField val dbLock = this

        /**
         * Opens the one shared instance, from the application context so the database keeps no
         * shorter-lived context such as an Activity.
         */
        @JvmStatic
        fun getDatabase(context: Context): SharedDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, SharedDatabase::class.java, "zina_tv_collections")
                .build().also { instance = it }
        }
    }
}
