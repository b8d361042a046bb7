/*
 * Room database implementation for the media_collection and media_metadata tables. It gives Room
 * an open delegate, an invalidation tracker that watches both tables, no auto-migrations and no
 * required type converters, and hands out one lazily created DAO per table. Each DAO getter first
 * reads its volatile field without locking and takes the instance lock only while the field is
 * still null, checking again inside the lock so that concurrent first calls build a single
 * instance.
 */
package com.app.core.data.database;

import app.database.SharedDatabaseOpenDelegate;

import app.media.database.MediaCollectionDaoImpl;
import app.media.database.MediaDeleteAdapter;
import app.media.database.MediaInsertAdapter;
import app.media.database.MediaMetadataDaoImpl;
import app.media.database.MediaUpdateAdapter;

import logging.Logger2;

import androidx.room.RoomOpenDelegateMarker;

import com.app.core.data.database.dao.MediaCollectionDao;
import com.app.core.data.database.dao.MediaMetadataDAO;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SharedDatabase_Impl extends SharedDatabase {
    /**
     * Volatile, so a thread that returns this field without taking the lock sees the reference
     * only after another thread has published it inside the lock.
     */
    public volatile MediaCollectionDaoImpl mediaCollectionDaoInstance;

    public volatile MediaMetadataDaoImpl mediaMetadataDaoInstance;

    @Override
    public void clearAllTables() {
        // Empties the same two tables that are named to the invalidation tracker below.
        performClear(false, "media_collection", "media_metadata");
    }

    /** Lets the open delegate start the invalidation tracker on the opened connection. */
    public void initInvalidationTracker(androidx.sqlite.SQLiteConnection connection) {
        // Public bridge to the inherited tracker setup, so the open delegate can start tracking on
        // the connection it has just opened.
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps register no extra table mappings, so observers are notified only
        // about changes to the two named tables.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "media_collection", "media_metadata");
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        return new SharedDatabaseOpenDelegate(this);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap _typeConvertersMap = new HashMap<>();
        // Each DAO maps to an empty list, so neither DAO needs a type converter supplied when the
        // database is built.
        _typeConvertersMap.put(MediaCollectionDao.class, Collections.emptyList());
        _typeConvertersMap.put(MediaMetadataDAO.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final MediaCollectionDao mediaCollectionDao() {
        if (mediaCollectionDaoInstance != null) {
            return mediaCollectionDaoInstance;
        } else {
            synchronized(this) {
                // Second check under the lock, because another thread may have created the DAO
                // between the unlocked read and getting the lock.
                if(mediaCollectionDaoInstance == null) {
                    mediaCollectionDaoInstance = new MediaCollectionDaoImpl(this);
                }
                return mediaCollectionDaoInstance;
            }
        }
    }

    @Override
    public final MediaMetadataDAO mediaMetadataDao() {
        if (mediaMetadataDaoInstance != null) {
            return mediaMetadataDaoInstance;
        } else {
            synchronized(this) {
                if(mediaMetadataDaoInstance == null) {
                    // The DAO is wired field by field: converters, database, then the three
                    // adapters, which each receive the DAO except the delete adapter.
                    MediaMetadataDaoImpl dao = new MediaMetadataDaoImpl();
                    dao.converters = new Logger2(3);
                    dao.db = this;
                    dao.insertAdapter = new MediaInsertAdapter(1, dao);
                    dao.deleteAdapter = new MediaDeleteAdapter();
                    dao.updateAdapter = new MediaUpdateAdapter(dao);
                    // The volatile field is assigned only after every field of the DAO is set, so
                    // a reader that skips the lock never gets a partly wired DAO.
                    mediaMetadataDaoInstance = dao;
                }
                return mediaMetadataDaoInstance;
            }
        }
    }
}
