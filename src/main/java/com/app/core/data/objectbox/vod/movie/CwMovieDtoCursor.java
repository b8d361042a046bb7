/*
 * Writes a CwMovieDto into the ObjectBox store by splitting its fields across three native collect
 * calls on one cursor handle, then writes the assigned box id back into the entity. The first call
 * opens the record, the second adds four more strings, and the final collect313311 carries the
 * key, the numeric fields and the completing flag. Only that last call returns the id. The
 * property id constants below must equal the model ids in CwMovieDtoEntityInfo. After the write,
 * the entity gets its store reference and any pending subtitle to-many changes are applied.
 */
package com.app.core.data.objectbox.vod.movie;

import com.app.core.data.objectbox.vod.TvPreviewHelper;

import com.app.core.data.objectbox.vod.CwSubtitleDto;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * {@link Cursor} for {@link CwMovieDto}.
 */
public final class CwMovieDtoCursor extends Cursor<CwMovieDto> {

    public static final TvPreviewHelper idGetter = CwMovieDtoEntityInfo.__ID_GETTER;

    public static final int urlPropertyId = 2;

    public static final int descriptionPropertyId = 3;

    public static final int favoritePropertyId = 4;

    public static final int genrePropertyId = 5;

    public static final int idPropertyId = 6;

    public static final int namePropertyId = 7;

    public static final int coverPropertyId = 8;

    public static final int trailerPropertyId = 9;

    public static final int posterPropertyId = 10;

    public static final int thumbnailPropertyId = 11;

    /**
     * The ids do not follow field order: lastWatchedTime is 17 while position and duration are 15
     * and 16, matching the ids in CwMovieDtoEntityInfo.
     */
    public static final int lastWatchedTimePropertyId = 17;

    public static final int positionPropertyId = 15;

    public static final int durationPropertyId = 16;

    public CwMovieDtoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CwMovieDtoEntityInfo.instance, boxStore);
    }

    @Override
    public long getId(CwMovieDto entity) {
        return entity.getBoxId();
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public long put(CwMovieDto entity) {
        String url = entity.getUrl();
        // A null string is sent with property id 0, which the native collect skips, so the
        // property is left unset instead of written.
        int __id2 = url != null ? urlPropertyId : 0;
        String description = entity.getDescription();
        int __id3 = description != null ? descriptionPropertyId : 0;
        String genre = entity.getGenre();
        int __id5 = genre != null ? genrePropertyId : 0;
        String id = entity.getId();
        int __id6 = id != null ? idPropertyId : 0;

        // Flag 1 marks the first call of a multi-part put, and the key slot is 0 because the id is
        // only passed with the final call.
        collect400000(cursor,
                0, 1,
                __id2, url,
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
        long position = entity.getPosition();
        long duration = entity.getDuration();
        int __id1 = entity.getFavorite() ? 1 : 0;
        // Flag 2 completes the put. A __entityId of 0 lets the store assign a new id; any other
        // value overwrites that record. Favorite travels as an int, 1 or 0.
        long id1 = collect313311(cursor,
                __entityId, 2,
                __id11, thumbnail,
                0, null,
                0, null,
                0, null,
                lastWatchedTimePropertyId, lastWatchedTime,
                positionPropertyId, position,
                durationPropertyId, duration,
                favoritePropertyId, __id1,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // The id is set before the to-many changes are applied, because the subtitles' backlinks
        // need this entity's id.
        entity.setBoxId(id1);
        entity.__boxStore = boxStoreForEntities;
        checkApplyToManyToDb(entity.subtitles, CwSubtitleDto.class);
        return id1;
    }
}
