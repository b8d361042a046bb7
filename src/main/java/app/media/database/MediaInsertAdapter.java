/*
 * Builds insert statements for two tables: $parser chooses both the SQL text and how bind copies
 * the entity's fields into the numbered placeholders. Mode 0 writes a MediaCollection into
 * media_collection and replaces a conflicting row. Any other mode writes a MediaMetadata into
 * media_metadata and skips a conflicting row. Absent nullable fields bind NULL, URIs are stored as
 * their string text, and list fields are stored as JSON through the Gson held by the converters of
 * the MediaMetadataDaoImpl in database.
 */
package app.media.database;

import androidx.room.EntityInsertAdapter;

import media.metadata.MediaCollection;
import media.metadata.MediaMetadata;

import logging.Logger2;

import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;

import java.util.List;

public final class MediaInsertAdapter extends EntityInsertAdapter {
    // 0 inserts media_collection rows, any other value media_metadata rows
    public final int $parser;
    /**
     * Only the media_metadata branch reads this field, casting it to MediaMetadataDaoImpl, so a
     * nonzero mode needs that type here.
     */
    public final Object database;

    public MediaInsertAdapter(int i, Object obj) {
        $parser = i;
        database = obj;
    }

    @Override
    public final String createQuery() {
        // createQuery and bind switch on the same $parser, so the placeholder numbers bound later
        // line up with the column list chosen here.
        switch ($parser) {
            case 0:
                // OR REPLACE deletes a row that conflicts on a unique constraint and inserts the
                // new one. OR IGNORE below instead keeps the old row and skips the new one without
                // an error.
                return "INSERT OR REPLACE INTO `media_collection` (`id`,`title`,`description`,`artUri`) VALUES (?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `media_metadata` (`id`,`collectionId`,`title`,`searchableTitle`,`contentUri`,`author`,`year`,`playbackDurationMillis`,`playbackPositionMillis`,`ratings`,`genres`,`description`,`trackNumber`,`artUri`,`artAspectRatio`,`hidden`,`watchNext`,`programType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        switch ($parser) {
            case 0:
                MediaCollection mediaCollection = (MediaCollection) entity;
                String str = mediaCollection.id;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, str);
                }
                String str2 = mediaCollection.title;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, str2);
                }
                // The description placeholder always gets empty text, not NULL, and no field of
                // the collection is read for it.
                statement.bindText(3, "");
                String uri = null;
                // A null artUri leaves uri null and binds NULL; otherwise the Uri's toString text
                // is stored.
                if (mediaCollection.artUri != null) {
                    uri = mediaCollection.artUri.toString();
                }
                if (uri == null) {
                    statement.bindNull(4);
                    // These returns keep the case from falling through into default, where the
                    // MediaCollection would be cast to MediaMetadata and throw ClassCastException.
                    return;
                } else {
                    statement.bindText(4, uri);
                    return;
                }
            default:
                MediaMetadata mediaMetadata = (MediaMetadata) entity;
                String str3 = mediaMetadata.id;
                if (str3 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, str3);
                }
                String str4 = mediaMetadata.collectionId;
                if (str4 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, str4);
                }
                String str5 = mediaMetadata.title;
                if (str5 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, str5);
                }
                String str6 = mediaMetadata.searchableTitle;
                if (str6 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, str6);
                }
                // Fetched for its converters, which the ratings and genres columns use further
                // down.
                MediaMetadataDaoImpl mediaMetadataDaoImpl = (MediaMetadataDaoImpl) this.database;
                String uri2 = null;
                if (mediaMetadata.contentUri != null) {
                    uri2 = mediaMetadata.contentUri.toString();
                }
                if (uri2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, uri2);
                }
                String str7 = mediaMetadata.author;
                if (str7 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, str7);
                }
                // Boxed Integer and Long fields bind their numeric value when present and NULL
                // when absent. A playbackDurationMillis of 90000 stores 90000, and a missing one
                // stays NULL.
                Integer num = mediaMetadata.year;
                if (num == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, num.intValue());
                }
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
                // Lists are serialized with the converters' Gson: a null list binds NULL, while an
                // empty list becomes the JSON text [].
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
                String str8 = mediaMetadata.description;
                if (str8 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, str8);
                }
                Integer num2 = mediaMetadata.trackNumber;
                if (num2 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, num2.intValue());
                }
                String uri3 = null;
                if (mediaMetadata.artUri != null) {
                    uri3 = mediaMetadata.artUri.toString();
                }
                if (uri3 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, uri3);
                }
                // These four fields are primitives, so they bind directly with no NULL branch, and
                // the int values widen to long.
                statement.bindLong(15, mediaMetadata.artAspectRatio);
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                statement.bindLong(16, mediaMetadata.isHidden ? 1L : 0L);
                statement.bindLong(17, mediaMetadata.watchNext ? 1L : 0L);
                statement.bindLong(18, mediaMetadata.programType);
                // Placeholders 1 to 18 follow the column order of the INSERT above, so adding or
                // moving a column means changing both lists together.
                return;
        }
    }
}
