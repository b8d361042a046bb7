/*
 * Writes a CwSeasonDto into the ObjectBox store. A parent series that has not been stored yet is
 * stored first, so its id is known. The series id and the season number then go out in one
 * collect313311 call flagged as both first and complete (3). The returned id is written back and
 * the store reference is set. Pending episode list changes are then applied, which lets the
 * episodes point back at this season.
 */
package com.app.core.data.objectbox.vod.series;

import com.app.core.data.objectbox.vod.TvPreviewHelper;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

/**
 * {@link Cursor} for {@link CwSeasonDto}.
 */
public final class CwSeasonDtoCursor extends Cursor<CwSeasonDto> {

    public static final TvPreviewHelper idGetter = CwSeasonDtoEntityInfo.__ID_GETTER;

    public static final int seasonNumberPropertyId = 2;

    public static final int seriesDtoIdPropertyId = 3;

    public CwSeasonDtoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CwSeasonDtoEntityInfo.instance, boxStore);
    }

    @Override
    public long getId(CwSeasonDto entity) {
        return entity.getBoxId();
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public long put(CwSeasonDto entity) {
        ToOne<CwSeriesDto> seriesDto = entity.seriesDto;

        // Store the to-one target through its own cursor first
        if (seriesDto != null && seriesDto.internalRequiresPutTarget()) {
            Cursor cursor = getRelationTargetCursor(CwSeriesDto.class);
            try {
                seriesDto.internalPutTarget(cursor);
            } finally {
                cursor.close();
            }
        }

        long __entityId = entity.getBoxId();
        long __id2 = entity.seriesDto.getTargetId();
        // seasonNumber is held and sent in a long slot, although CwSeasonDtoEntityInfo declares
        // the property as int.
        long seasonNumber = entity.getSeasonNumber();
        long id = collect313311(cursor,
                __entityId, 3,
                0, null,
                0, null,
                0, null,
                0, null,
                seriesDtoIdPropertyId, __id2,
                seasonNumberPropertyId, seasonNumber,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        entity.setBoxId(id);
        entity.__boxStore = boxStoreForEntities;
        checkApplyToManyToDb(entity.episodeList, CwEpisodeDto.class);
        return id;
    }
}
