/*
 * Reads and writes media_metadata rows through Room's blocking connection calls on the shared
 * database. Every select goes through query, which runs read on a read-only connection without a
 * transaction; read binds the arguments, steps the statement and builds one MediaMetadata per row.
 * Inserts run the insert adapter inside a write transaction, and updates and deletes hand a
 * ConnectionAction to the same kind of call. The adapter and converter fields must be set before
 * any call, since every method uses them directly.
 */
package app.media.database;

import android.database.Cursor;
import android.net.Uri;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.app.core.data.database.SharedDatabase;
import com.app.core.data.database.dao.MediaMetadataDAO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;
import media.metadata.MediaMetadata;

/**
 * Room implementation of MediaMetadataDAO over media_metadata. SharedDatabase_Impl fills the fields;
 * converters holds the Gson that writes and reads the ratings and genres lists as JSON.
 */
public final class MediaMetadataDaoImpl implements MediaMetadataDAO {
    /**
     * Cast to Logger2 on each read; its gson field parses the JSON text of the ratings and genres
     * columns.
     */
    public Object converters;
    public SharedDatabase db;
    public MediaInsertAdapter insertAdapter;
    public MediaDeleteAdapter deleteAdapter;
    public MediaUpdateAdapter updateAdapter;

    @Override
    public MediaMetadata findMetadataById(String id) {
        // LIMIT 1 gives at most one row, so an unknown id yields null rather than an empty list.
        List<MediaMetadata> rows = query("SELECT * FROM media_metadata WHERE id = ? LIMIT 1", id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public List<MediaMetadata> findMetadataByIds(String collectionId, ArrayList<Object> ids) {
        // The collection id is bound first and each id after it, matching the order of the
        // placeholders in the SQL.
        List<Object> args = new ArrayList<>();
        args.add(collectionId);
        StringBuilder marks = new StringBuilder();
        for (Object id : ids) {
            // One placeholder per id: for ids [a, b] marks becomes "?,?" and args becomes
            // [collectionId, a, b].
            marks.append(marks.length() == 0 ? "?" : ",?");
            args.add(id);
        }
        return query("SELECT * FROM media_metadata WHERE collectionId = ? AND id IN (" + marks + ")", args.toArray());
    }

    @Override
    public List<MediaMetadata> findAllByCollection(String collectionId) {
        return query("SELECT * FROM media_metadata WHERE collectionId = ?", collectionId);
    }

    @Override
    public Cursor queryMetadataCursor(String id) {
        // Goes straight to the database rather than through read, so the caller gets every column
        // unparsed and owns the returned Cursor.
        return db.query("SELECT * FROM media_metadata WHERE id = ?", new Object[]{id});
    }

    @Override
    public void insertMetadata(MediaMetadata... metadata) {
        DBUtil.performBlocking(db, false, true, connection -> {
            insertAdapter.insert(connection, metadata);
            return null;
        });
    }

    @Override
    public void updateMetadata(MediaMetadata metadata) {
        // Kind 0 of ConnectionAction, given this DAO and the row, runs on a writable connection
        // inside a transaction.
        DBUtil.performBlocking(db, false, true, new ConnectionAction(this, metadata, 0));
    }

    @Override
    public void deleteMetadata(MediaMetadata metadata) {
        // Same write path as the update, with kind 1 of ConnectionAction.
        DBUtil.performBlocking(db, false, true, new ConnectionAction(this, metadata, 1));
    }

    private List<MediaMetadata> query(String sql, Object... args) {
        // Read-only and outside a transaction; the statement is prepared and closed within read.
        return DBUtil.performBlocking(db, true, false, connection -> read(connection, sql, args));
    }

    private List<MediaMetadata> read(SQLiteConnection connection, String sql, Object[] args) {
        // The Gson is fetched once per query and shared by all rows of the result.
        Gson gson = (Gson) ((Logger2) converters).gson;
        try (SQLiteStatement stmt = connection.prepare(sql)) {
            // SQLite parameters are 1-based, so argument i binds to index i + 1; non-null values
            // are bound as their toString text, null as SQL NULL.
            for (int i = 0; i < args.length; i++) {
                if (args[i] == null) {
                    stmt.bindNull(i + 1);
                } else {
                    stmt.bindText(i + 1, args[i].toString());
                }
            }
            List<MediaMetadata> rows = new ArrayList<>();
            while (stmt.step()) {
                // year and trackNumber stay null when their column is NULL, while artAspectRatio,
                // hidden, watchNext and programType are unboxed directly and need a value; hidden
                // and watchNext are true for any non-zero number.
                rows.add(new MediaMetadata(
                        text(stmt, "id"), text(stmt, "collectionId"), text(stmt, "title"),
                        text(stmt, "searchableTitle"), Logger2.toUri(text(stmt, "contentUri")), text(stmt, "author"),
                        number(stmt, "year") == null ? null : number(stmt, "year").intValue(),
                        number(stmt, "playbackDurationMillis"), number(stmt, "playbackPositionMillis"),
                        list(gson, text(stmt, "ratings")), list(gson, text(stmt, "genres")), text(stmt, "description"),
                        number(stmt, "trackNumber") == null ? null : number(stmt, "trackNumber").intValue(),
                        Logger2.toUri(text(stmt, "artUri")), number(stmt, "artAspectRatio").intValue(),
                        number(stmt, "hidden") != 0, number(stmt, "watchNext") != 0,
                        number(stmt, "programType").intValue()));
            }
            return rows;
        }
    }

    private static String text(SQLiteStatement stmt, String column) {
        // Looks the column up by name on each call and throws if the result has no such column.
        int index = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, column);
        return stmt.isNull(index) ? null : stmt.getText(index);
    }

    private static Long number(SQLiteStatement stmt, String column) {
        int index = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, column);
        // Read as a boxed Long so a NULL column comes back as null rather than 0.
        return stmt.isNull(index) ? null : stmt.getLong(index);
    }

    private static List<String> list(Gson gson, String json) {
        // Parses a JSON array of strings, so ["a","b"] becomes a two-element list; a NULL column
        // stays null.
        return json == null ? null : gson.fromJson(json, new TypeToken<List<String>>() { }.getType());
    }
}
