package app.database;

import D3.s_2;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.t_2;

import com.app.core.data.database.SharedDatabase_Impl;

import F2.a_2;

import g0.B_2;

import java.util.HashMap;
import java.util.HashSet;

import m0.j_2;
import m0.m_2;

/**
 * The first hash passed here must equal the one written to room_master_table in a. Any change to a
 * table means updating a, g and both hashes together.
 */
public final class SharedDatabaseOpenDelegate extends B_2 {
    public final SharedDatabase_Impl database;

    public SharedDatabaseOpenDelegate(SharedDatabase_Impl sharedDatabaseImpl) {
        super(1, "f2a146b7ca8bb5659c899f096938ec95", "4fb812145370a8eb353ca04179ae4b0c");
        this.database = sharedDatabaseImpl;
    }

    @Override
    public final void a(SQLiteConnection connection) {
        // IF NOT EXISTS lets this run against a file that already has the tables.
        s_2.p(connection, "CREATE TABLE IF NOT EXISTS `media_collection` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `artUri` TEXT, PRIMARY KEY(`id`))");
        s_2.p(connection, "CREATE TABLE IF NOT EXISTS `media_metadata` (`id` TEXT NOT NULL, `collectionId` TEXT NOT NULL, `title` TEXT NOT NULL, `searchableTitle` TEXT NOT NULL, `contentUri` TEXT NOT NULL, `author` TEXT, `year` INTEGER, `playbackDurationMillis` INTEGER, `playbackPositionMillis` INTEGER, `ratings` TEXT, `genres` TEXT, `description` TEXT, `trackNumber` INTEGER, `artUri` TEXT, `artAspectRatio` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `watchNext` INTEGER NOT NULL, `programType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        s_2.p(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row.
        s_2.p(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2a146b7ca8bb5659c899f096938ec95')");
    }

    @Override
    public final void b(SQLiteConnection connection) {
        // Only the two entity tables are dropped; room_master_table stays.
        s_2.p(connection, "DROP TABLE IF EXISTS `media_collection`");
        s_2.p(connection, "DROP TABLE IF EXISTS `media_metadata`");
    }

    @Override
    public final void c(SQLiteConnection connection) {
    }

    @Override
    public final void d(SQLiteConnection connection) {
        this.database.o(connection);
    }

    @Override
    public final void e(SQLiteConnection connection) {
    }

    @Override
    public final void f(SQLiteConnection connection) {
        t_2.r(connection);
    }

    @Override
    public final a_2 g(SQLiteConnection connection) {
        // Each entry must mirror the CREATE statement. The first argument is 1 only for the
        // primary key id, and the boolean follows NOT NULL.
        HashMap hashMap = new HashMap(4);
        hashMap.put("id", new j_2(1, 1, "id", "TEXT", null, true));
        hashMap.put("title", new j_2(0, 1, "title", "TEXT", null, true));
        hashMap.put("description", new j_2(0, 1, "description", "TEXT", null, true));
        hashMap.put("artUri", new j_2(0, 1, "artUri", "TEXT", null, false));
        // Both sets are empty, since the CREATE statements declare nothing beyond columns and the
        // primary key.
        m_2 expectedCollection = new m_2("media_collection", hashMap, new HashSet(0), new HashSet(0));
        m_2 foundCollection = s_2.G(connection, "media_collection");
        // The first mismatch returns at once, so media_metadata is not checked while
        // media_collection differs.
        if (!expectedCollection.equals(foundCollection)) {
            return new a_2(false, "media_collection(com.app.core.data.database.model.MediaCollection).\n Expected:\n" + expectedCollection + "\n Found:\n" + foundCollection, 2);
        }
        // The capacity matches the 18 columns of media_metadata.
        HashMap hashMap2 = new HashMap(18);
        hashMap2.put("id", new j_2(1, 1, "id", "TEXT", null, true));
        hashMap2.put("collectionId", new j_2(0, 1, "collectionId", "TEXT", null, true));
        hashMap2.put("title", new j_2(0, 1, "title", "TEXT", null, true));
        hashMap2.put("searchableTitle", new j_2(0, 1, "searchableTitle", "TEXT", null, true));
        hashMap2.put("contentUri", new j_2(0, 1, "contentUri", "TEXT", null, true));
        hashMap2.put("author", new j_2(0, 1, "author", "TEXT", null, false));
        hashMap2.put("year", new j_2(0, 1, "year", "INTEGER", null, false));
        hashMap2.put("playbackDurationMillis", new j_2(0, 1, "playbackDurationMillis", "INTEGER", null, false));
        hashMap2.put("playbackPositionMillis", new j_2(0, 1, "playbackPositionMillis", "INTEGER", null, false));
        hashMap2.put("ratings", new j_2(0, 1, "ratings", "TEXT", null, false));
        hashMap2.put("genres", new j_2(0, 1, "genres", "TEXT", null, false));
        hashMap2.put("description", new j_2(0, 1, "description", "TEXT", null, false));
        hashMap2.put("trackNumber", new j_2(0, 1, "trackNumber", "INTEGER", null, false));
        hashMap2.put("artUri", new j_2(0, 1, "artUri", "TEXT", null, false));
        hashMap2.put("artAspectRatio", new j_2(0, 1, "artAspectRatio", "INTEGER", null, true));
        hashMap2.put("hidden", new j_2(0, 1, "hidden", "INTEGER", null, true));
        hashMap2.put("watchNext", new j_2(0, 1, "watchNext", "INTEGER", null, true));
        hashMap2.put("programType", new j_2(0, 1, "programType", "INTEGER", null, true));
        m_2 expectedMetadata = new m_2("media_metadata", hashMap2, new HashSet(0), new HashSet(0));
        m_2 foundMetadata = s_2.G(connection, "media_metadata");
        if (!expectedMetadata.equals(foundMetadata)) {
            return new a_2(false, "media_metadata(com.app.core.data.database.model.MediaMetadata).\n Expected:\n" + expectedMetadata + "\n Found:\n" + foundMetadata, 2);
        }
        // Success is reported only when both tables match exactly.
        return new a_2(true, null, 2);
    }
}
