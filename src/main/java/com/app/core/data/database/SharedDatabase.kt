package com.app.core.data.database

import app.core.support.AppUtil
import androidx.room.Database
import androidx.room.TypeConverters
import com.app.core.data.database.dao.MediaCollectionDao
import com.app.core.data.database.dao.MediaMetadataDAO
import storage.BaseDatabase

@Database(entities = [], version = 1)
@TypeConverters(value = [])
abstract class SharedDatabase : BaseDatabase() {

    abstract fun mediaMetadataDao(): MediaMetadataDAO
    abstract fun mediaCollectionDao(): MediaCollectionDao

    companion object {
        /**
         * Volatile so an instance set on one thread is seen by readers on other threads.
         */
        @JvmField @Volatile var instance: SharedDatabase? = null
        @JvmField val dbLock = AppUtil(1)
    }
}
