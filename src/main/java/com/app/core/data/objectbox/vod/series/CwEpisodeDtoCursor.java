/*
 * Writes a CwEpisodeDto into the ObjectBox store in a single collect313311 call. If the parent
 * season has not been stored yet, it is stored first so that its id can be recorded. The link,
 * position, duration, season id and episode number all go in one call flagged as both first and
 * complete. The returned id is written back to the entity before the subtitle to-many changes are
 * applied.
 */
package com.app.core.data.objectbox.vod.series;

import com.app.core.data.objectbox.vod.TvPreviewHelper;

import com.app.core.data.objectbox.vod.CwSubtitleDto;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

/**
 * {@link Cursor} for {@link CwEpisodeDto}.
 */
public final class CwEpisodeDtoCursor extends Cursor<CwEpisodeDto> {

    public static final TvPreviewHelper idGetter = CwEpisodeDtoEntityInfo.__ID_GETTER;

    public static final int episodePropertyId = 2;

    public static final int linkPropertyId = 3;

    public static final int positionPropertyId = 10;

    public static final int durationPropertyId = 11;

    public static final int seasonDtoIdPropertyId = 9;

    public CwEpisodeDtoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CwEpisodeDtoEntityInfo.instance, boxStore);
    }

    @Override
    public long getId(CwEpisodeDto entity) {
        return entity.getBoxId();
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public long put(CwEpisodeDto entity) {
        ToOne<CwSeasonDto> seasonDto = entity.seasonDto;

        // Store the to-one target through its own cursor first
        if (seasonDto != null && seasonDto.internalRequiresPutTarget()) {
            Cursor cursor = getRelationTargetCursor(CwSeasonDto.class);
            try {
                seasonDto.internalPutTarget(cursor);
            } finally {
                // The cursor is closed in finally, so it is released even if the put throws.
                cursor.close();
            }
        }

        String link = entity.getLink();
        int __id3 = link != null ? linkPropertyId : 0;
        long __entityId = entity.getBoxId();
        long position = entity.getPosition();
        long duration = entity.getDuration();
        long __id9 = entity.seasonDto.getTargetId();
        int episode = entity.getEpisode();
        // Flag 3 combines first and complete because all fields fit in one call. The episode int
        // goes in an int slot, while seasonDtoId uses a long slot.
        long id = collect313311(cursor,
                __entityId, 3,
                __id3, link,
                0, null,
                0, null,
                0, null,
                positionPropertyId, position,
                durationPropertyId, duration,
                seasonDtoIdPropertyId, __id9,
                episodePropertyId, episode,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        entity.setBoxId(id);
        entity.__boxStore = boxStoreForEntities;
        checkApplyToManyToDb(entity.subtitles, CwSubtitleDto.class);
        return id;
    }
}
