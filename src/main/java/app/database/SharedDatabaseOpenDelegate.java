/*
 * Room schema delegate for database version 1 with two tables, media_collection and
 * media_metadata. Room calls createAllTables for a fresh file, dropAllTables before a destructive
 * rebuild, onPreMigrate before migrations, onValidateSchema to compare the live tables with the
 * expected columns, and onOpen once the connection is usable. The first hash given to super is the
 * same string stored in room_master_table, so the two must change together.
 */
package app.database;

import androidx.sqlite.SQLite;

import androidx.sqlite.SQLiteConnection;
import androidx.room.util.DBUtil;

import com.app.core.data.database.SharedDatabase_Impl;

import androidx.room.RoomOpenDelegate.ValidationResult;

import androidx.room.RoomOpenDelegate;

import java.util.HashMap;
import java.util.HashSet;

import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo;

public final class SharedDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Kept only so onOpen can start the database's invalidation tracking on each opened
     * connection.
     */
    public final SharedDatabase_Impl database;

    public SharedDatabaseOpenDelegate(SharedDatabase_Impl sharedDatabaseImpl) {
        // The first hash must equal the value inserted into room_master_table in createAllTables.
        super(1, "f2a146b7ca8bb5659c899f096938ec95", "4f2818a31f8e6a68bbc82b3df5d0a661");
        this.database = sharedDatabaseImpl;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `media_collection` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `artUri` TEXT, PRIMARY KEY(`id`))");
        // Eighteen columns; collectionId declares no foreign key to media_collection, so
        // validation expects an empty foreign-key set.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `media_metadata` (`id` TEXT NOT NULL, `collectionId` TEXT NOT NULL, `title` TEXT NOT NULL, `searchableTitle` TEXT NOT NULL, `contentUri` TEXT NOT NULL, `author` TEXT, `year` INTEGER, `playbackDurationMillis` INTEGER, `playbackPositionMillis` INTEGER, `ratings` TEXT, `genres` TEXT, `description` TEXT, `trackNumber` INTEGER, `artUri` TEXT, `artAspectRatio` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `watchNext` INTEGER NOT NULL, `programType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on fixed id 42 keeps exactly one identity row, even when create runs
        // again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2a146b7ca8bb5659c899f096938ec95')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Only the entity tables are dropped; room_master_table survives and is rewritten by the
        // next createAllTables.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `media_collection`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `media_metadata`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // Registers the invalidation tracker on this connection so observers of these tables hear
        // about writes.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Drops Room's FTS content-sync triggers before migration steps alter tables.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Each entry must mirror the CREATE statement. The primary-key position is 1 only for the id
        // column, and the boolean follows NOT NULL.
        HashMap hashMap = new HashMap(4);
        // For example, artUri below is false because its column is nullable, while title and
        // description are true.
        hashMap.put("id", new Column("id", "TEXT", true, 1, null, 1));
        hashMap.put("title", new Column("title", "TEXT", true, 0, null, 1));
        hashMap.put("description", new Column("description", "TEXT", true, 0, null, 1));
        hashMap.put("artUri", new Column("artUri", "TEXT", false, 0, null, 1));
        // Both sets are empty, so any extra foreign key or index in the real table makes equals
        // fail.
        TableInfo expectedCollection = new TableInfo("media_collection", hashMap, new HashSet(0), new HashSet(0));
        TableInfo foundCollection = TableInfo.read(connection, "media_collection");
        // A mismatch stops validation here, and media_metadata is not checked; the message shows
        // both descriptions for comparison.
        if (!expectedCollection.equals(foundCollection)) {
            return new ValidationResult(false, "media_collection(com.app.core.data.database.model.MediaCollection).\n Expected:\n" + expectedCollection + "\n Found:\n" + foundCollection);
        }
        // Capacity 18 matches the column count of media_metadata.
        HashMap hashMap2 = new HashMap(18);
        hashMap2.put("id", new Column("id", "TEXT", true, 1, null, 1));
        hashMap2.put("collectionId", new Column("collectionId", "TEXT", true, 0, null, 1));
        hashMap2.put("title", new Column("title", "TEXT", true, 0, null, 1));
        hashMap2.put("searchableTitle", new Column("searchableTitle", "TEXT", true, 0, null, 1));
        hashMap2.put("contentUri", new Column("contentUri", "TEXT", true, 0, null, 1));
        hashMap2.put("author", new Column("author", "TEXT", false, 0, null, 1));
        hashMap2.put("year", new Column("year", "INTEGER", false, 0, null, 1));
        hashMap2.put("playbackDurationMillis", new Column("playbackDurationMillis", "INTEGER", false, 0, null, 1));
        hashMap2.put("playbackPositionMillis", new Column("playbackPositionMillis", "INTEGER", false, 0, null, 1));
        hashMap2.put("ratings", new Column("ratings", "TEXT", false, 0, null, 1));
        hashMap2.put("genres", new Column("genres", "TEXT", false, 0, null, 1));
        hashMap2.put("description", new Column("description", "TEXT", false, 0, null, 1));
        hashMap2.put("trackNumber", new Column("trackNumber", "INTEGER", false, 0, null, 1));
        hashMap2.put("artUri", new Column("artUri", "TEXT", false, 0, null, 1));
        hashMap2.put("artAspectRatio", new Column("artAspectRatio", "INTEGER", true, 0, null, 1));
        hashMap2.put("hidden", new Column("hidden", "INTEGER", true, 0, null, 1));
        hashMap2.put("watchNext", new Column("watchNext", "INTEGER", true, 0, null, 1));
        hashMap2.put("programType", new Column("programType", "INTEGER", true, 0, null, 1));
        TableInfo expectedMetadata = new TableInfo("media_metadata", hashMap2, new HashSet(0), new HashSet(0));
        TableInfo foundMetadata = TableInfo.read(connection, "media_metadata");
        if (!expectedMetadata.equals(foundMetadata)) {
            return new ValidationResult(false, "media_metadata(com.app.core.data.database.model.MediaMetadata).\n Expected:\n" + expectedMetadata + "\n Found:\n" + foundMetadata);
        }
        // Reached only when both tables match exactly.
        return new ValidationResult(true, null);
    }
}
