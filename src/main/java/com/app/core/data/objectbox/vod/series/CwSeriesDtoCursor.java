/*
 * Writes a CwSeriesDto into the ObjectBox store through three collect calls on one cursor. The
 * first call opens the record, the second adds more strings, and the last carries the key and
 * completes the record. The string fields go four at a time, and thumbnail rides with the numeric
 * fields in the final call, which alone returns the id. That id is then set on the entity, along
 * with the store reference, before pending season list changes are applied.
 */
package com.app.core.data.objectbox.vod.series;

import com.app.core.data.objectbox.vod.TvPreviewHelper;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * {@link Cursor} for {@link CwSeriesDto}.
 */
public final class CwSeriesDtoCursor extends Cursor<CwSeriesDto> {

    public static final TvPreviewHelper idGetter = CwSeriesDtoEntityInfo.__ID_GETTER;

    /**
     * season uses model id 15 rather than 2, matching the season property in
     * CwSeriesDtoEntityInfo.
     */
    public static final int seasonPropertyId = 15;

    public static final int descriptionPropertyId = 3;

    public static final int favoritePropertyId = 4;

    public static final int genrePropertyId = 5;

    public static final int idPropertyId = 6;

    public static final int namePropertyId = 7;

    public static final int coverPropertyId = 8;

    public static final int trailerPropertyId = 9;

    public static final int posterPropertyId = 10;

    public static final int thumbnailPropertyId = 11;

    public static final int lastWatchedTimePropertyId = 16;

    public CwSeriesDtoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CwSeriesDtoEntityInfo.instance, boxStore);
    }

    @Override
    public long getId(CwSeriesDto entity) {
        return entity.getBoxId();
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public long put(CwSeriesDto entity) {
        String season = entity.getSeason();
        // A null string gets property id 0, so the native call skips it and leaves the property
        // unset.
        int __id15 = season != null ? seasonPropertyId : 0;
        String description = entity.getDescription();
        int __id3 = description != null ? descriptionPropertyId : 0;
        String genre = entity.getGenre();
        int __id5 = genre != null ? genrePropertyId : 0;
        String id = entity.getId();
        int __id6 = id != null ? idPropertyId : 0;

        // Flag 1 opens the put and key 0 defers the id to the last call; the next call passes flag
        // 0 to continue the same record.
        collect400000(cursor,
                0, 1,
                __id15, season,
                __id3, description,
                __id5, genre,
                __id6, id);

        String name = entity.getName();
        int __id7 = name != null ? namePropertyId : 0;
        String cover = entity.getCover();
        int __id8 = cover != null ? coverPropertyId : 0;
        String trailer = entity.getTrailer();
        int __id9 = trailer != null ? trailerPropertyId : 0;
        String poster = entity.getPoster();
        int __id10 = poster != null ? posterPropertyId : 0;

        collect400000(cursor,
                0, 0,
                __id7, name,
                __id8, cover,
                __id9, trailer,
                __id10, poster);

        String thumbnail = entity.getThumbnail();
        int __id11 = thumbnail != null ? thumbnailPropertyId : 0;
        long __entityId = entity.getBoxId();
        long lastWatchedTime = entity.getLastWatchedTime();
        // Favorite is turned into 1 or 0 and sent in a long slot, next to lastWatchedTime.
        long __id4 = entity.getFavorite() ? 1 : 0;
        // Flag 2 completes the put. A boxId of 0 lets the store assign a new id.
        long id1 = collect313311(cursor,
                __entityId, 2,
                __id11, thumbnail,
                0, null,
                0, null,
                0, null,
                lastWatchedTimePropertyId, lastWatchedTime,
                favoritePropertyId, __id4,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        entity.setBoxId(id1);
        entity.__boxStore = boxStoreForEntities;
        checkApplyToManyToDb(entity.seasonList, CwSeasonDto.class);
        return id1;
    }
}
