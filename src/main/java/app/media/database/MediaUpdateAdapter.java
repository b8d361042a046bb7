package app.media.database;

import deletion.EntityDeleteAdapterBase;

import media.metadata.MediaMetadata;

import conversion.Logger2;

import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;

import java.util.List;

/**
 * Rewrites every column of the media_metadata row whose id equals the entity's id.
 */
public final class MediaUpdateAdapter extends EntityDeleteAdapterBase {
    public final MediaMetadataDaoImpl database;

    public MediaUpdateAdapter(MediaMetadataDaoImpl mediaMetadataDaoImpl) {
        this.database = mediaMetadataDaoImpl;
    }

    @Override
    public final String createQuery() {
        // OR ABORT means a constraint violation stops this statement, undoes its own changes and
        // raises an error.
        return "UPDATE OR ABORT `media_metadata` SET `id` = ?,`collectionId` = ?,`title` = ?,`searchableTitle` = ?,`contentUri` = ?,`author` = ?,`year` = ?,`playbackDurationMillis` = ?,`playbackPositionMillis` = ?,`ratings` = ?,`genres` = ?,`description` = ?,`trackNumber` = ?,`artUri` = ?,`artAspectRatio` = ?,`hidden` = ?,`watchNext` = ?,`programType` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        // Positions 1 to 18 use the same encodings as MediaInsertAdapter, so rows read the same
        // whichever path wrote them. That covers Uri strings, Gson JSON lists and booleans as 1 or
        // 0.
        MediaMetadata mediaMetadata = (MediaMetadata) entity;
        String str = mediaMetadata.id;
        if (str == null) {
            statement.b(1);
        } else {
            statement.k(str, 1);
        }
        String str2 = mediaMetadata.collectionId;
        if (str2 == null) {
            statement.b(2);
        } else {
            statement.k(str2, 2);
        }
        String str3 = mediaMetadata.title;
        if (str3 == null) {
            statement.b(3);
        } else {
            statement.k(str3, 3);
        }
        String str4 = mediaMetadata.searchableTitle;
        if (str4 == null) {
            statement.b(4);
        } else {
            statement.k(str4, 4);
        }
        MediaMetadataDaoImpl mediaMetadataDaoImpl = this.database;
        String uri = null;
        if (mediaMetadata.contentUri != null) {
            uri = mediaMetadata.contentUri.toString();
        }
        if (uri == null) {
            statement.b(5);
        } else {
            statement.k(uri, 5);
        }
        String str5 = mediaMetadata.author;
        if (str5 == null) {
            statement.b(6);
        } else {
            statement.k(str5, 6);
        }
        Integer num = mediaMetadata.year;
        if (num == null) {
            statement.b(7);
        } else {
            statement.c(num.intValue(), 7);
        }
        Long l2 = mediaMetadata.playbackDurationMillis;
        if (l2 == null) {
            statement.b(8);
        } else {
            statement.c(l2, 8);
        }
        Long l3 = mediaMetadata.playbackPositionMillis;
        if (l3 == null) {
            statement.b(9);
        } else {
            statement.c(l3, 9);
        }
        List list = mediaMetadata.ratings;
        Logger2 logger2 = (Logger2) mediaMetadataDaoImpl.converters;
        String json = list != null ? ((Gson) logger2.gson).toJson(list) : null;
        if (json == null) {
            statement.b(10);
        } else {
            statement.k(json, 10);
        }
        List list2 = mediaMetadata.genres;
        String json2 = list2 != null ? ((Gson) logger2.gson).toJson(list2) : null;
        if (json2 == null) {
            statement.b(11);
        } else {
            statement.k(json2, 11);
        }
        String str6 = mediaMetadata.description;
        if (str6 == null) {
            statement.b(12);
        } else {
            statement.k(str6, 12);
        }
        Integer num2 = mediaMetadata.trackNumber;
        if (num2 == null) {
            statement.b(13);
        } else {
            statement.c(num2.intValue(), 13);
        }
        String uri2 = null;
        if (mediaMetadata.artUri != null) {
            uri2 = mediaMetadata.artUri.toString();
        }
        if (uri2 == null) {
            statement.b(14);
        } else {
            statement.k(uri2, 14);
        }
        statement.c(mediaMetadata.artAspectRatio, 15);
        statement.c(mediaMetadata.hidden ? 1L : 0L, 16);
        statement.c(mediaMetadata.watchNext ? 1L : 0L, 17);
        statement.c(mediaMetadata.programType, 18);
        // Position 19 is the WHERE key. It comes from the same id field as position 1, so an
        // update never changes a row's id. An item whose id is not stored updates nothing.
        String str7 = mediaMetadata.id;
        if (str7 == null) {
            statement.b(19);
        } else {
            statement.k(str7, 19);
        }
    }
}
