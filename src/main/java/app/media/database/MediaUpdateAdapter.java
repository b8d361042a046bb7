/*
 * Overwrites every column of one media_metadata row from a MediaMetadata, selecting the row by the
 * entity's id. bind fills placeholders 1 to 18 with the same conversions the insert adapter uses,
 * then repeats the id at 19 for the WHERE clause. List fields become JSON through the Gson held by
 * the dao's converters.
 */
package app.media.database;

import androidx.room.EntityDeleteOrUpdateAdapter;

import media.metadata.MediaMetadata;

import logging.Logger2;

import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;

import java.util.List;

public final class MediaUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    /**
     * Provides the converters whose Gson serializes ratings and genres.
     */
    public final MediaMetadataDaoImpl database;

    public MediaUpdateAdapter(MediaMetadataDaoImpl mediaMetadataDaoImpl) {
        this.database = mediaMetadataDaoImpl;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its own changes. The
        // 18 SET placeholders plus the WHERE id make 19 in all.
        return "UPDATE OR ABORT `media_metadata` SET `id` = ?,`collectionId` = ?,`title` = ?,`searchableTitle` = ?,`contentUri` = ?,`author` = ?,`year` = ?,`playbackDurationMillis` = ?,`playbackPositionMillis` = ?,`ratings` = ?,`genres` = ?,`description` = ?,`trackNumber` = ?,`artUri` = ?,`artAspectRatio` = ?,`hidden` = ?,`watchNext` = ?,`programType` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        MediaMetadata mediaMetadata = (MediaMetadata) entity;
        String str = mediaMetadata.id;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, str);
        }
        String str2 = mediaMetadata.collectionId;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, str2);
        }
        String str3 = mediaMetadata.title;
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, str3);
        }
        String str4 = mediaMetadata.searchableTitle;
        if (str4 == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, str4);
        }
        MediaMetadataDaoImpl mediaMetadataDaoImpl = this.database;
        String uri = null;
        // contentUri and artUri are stored as their toString text, or NULL when the Uri is null.
        if (mediaMetadata.contentUri != null) {
            uri = mediaMetadata.contentUri.toString();
        }
        if (uri == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, uri);
        }
        String str5 = mediaMetadata.author;
        if (str5 == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, str5);
        }
        Integer num = mediaMetadata.year;
        if (num == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, num.intValue());
        }
        // Boxed numbers bind their value or NULL: a playbackDurationMillis of 5000 binds 5000, and
        // a missing one binds NULL.
        Long l2 = mediaMetadata.playbackDurationMillis;
        if (l2 == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, l2);
        }
        Long l3 = mediaMetadata.playbackPositionMillis;
        if (l3 == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, l3);
        }
        List list = mediaMetadata.ratings;
        Logger2 logger2 = (Logger2) mediaMetadataDaoImpl.converters;
        // A null list binds NULL; any other list, even an empty one, binds its Gson JSON text, so
        // an empty genres list stores [] rather than NULL.
        String json = list != null ? ((Gson) logger2.gson).toJson(list) : null;
        if (json == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, json);
        }
        List list2 = mediaMetadata.genres;
        String json2 = list2 != null ? ((Gson) logger2.gson).toJson(list2) : null;
        if (json2 == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, json2);
        }
        String str6 = mediaMetadata.description;
        if (str6 == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, str6);
        }
        Integer num2 = mediaMetadata.trackNumber;
        if (num2 == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, num2.intValue());
        }
        String uri2 = null;
        if (mediaMetadata.artUri != null) {
            uri2 = mediaMetadata.artUri.toString();
        }
        if (uri2 == null) {
            statement.bindNull(14);
        } else {
            statement.bindText(14, uri2);
        }
        // Primitive fields bind without NULL checks, and the booleans become 1 or 0 because SQLite
        // has no boolean type.
        statement.bindLong(15, mediaMetadata.artAspectRatio);
        statement.bindLong(16, mediaMetadata.isHidden ? 1L : 0L);
        statement.bindLong(17, mediaMetadata.watchNext ? 1L : 0L);
        statement.bindLong(18, mediaMetadata.programType);
        // The id is bound a second time, for the WHERE clause. Because the same value also fills
        // SET id, the row keeps its id. A null id binds NULL here, which matches no row, so
        // nothing is updated.
        String str7 = mediaMetadata.id;
        if (str7 == null) {
            statement.bindNull(19);
        } else {
            statement.bindText(19, str7);
        }
    }
}
