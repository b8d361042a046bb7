/*
 * ObjectBox cursor that stores a CwSubtitleDto. Before writing the row it stores any pending
 * episode or movie relation target through a short-lived cursor for that target class. It then
 * writes language, link and both relation target ids in one first-and-complete call. The returned
 * id and this cursor's box store are attached to the entity afterwards.
 */
package com.app.core.data.objectbox.vod;

import com.app.core.data.objectbox.vod.movie.CwMovieDto;
import com.app.core.data.objectbox.vod.series.CwEpisodeDto;


import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

/**
 * Cursor for CwSubtitleDto.
 */
public final class CwSubtitleDtoCursor extends Cursor<CwSubtitleDto> {
    public static final TvPreviewHelper ID_GETTER = CwSubtitleDtoEntityInfo.idGetter;

    // Property ids of the entity
    public static final int languageProperty = 2;

    public static final int linkProperty = 3;

    public static final int episodeDtoIdProperty = 4;

    public static final int movieDtoIdProperty = 5;

    @Override
    public final long getId(CwSubtitleDto entity) {
        return entity.getBoxId();
    }

    public CwSubtitleDtoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CwSubtitleDtoEntityInfo.instance, boxStore);
    }

    /**
     * Puts an object into its Box.
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(CwSubtitleDto entity) {
        // to-one relation properties
        ToOne<CwEpisodeDto> episodeDto = entity.episodeDto;
        // Pending targets are put before the row, so the target ids read in the collect call below
        // refer to stored objects.
        if (episodeDto != null && episodeDto.internalRequiresPutTarget()) {
            Cursor<CwEpisodeDto> targetCursor = getRelationTargetCursor(CwEpisodeDto.class);
            try {
                episodeDto.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the target cursor is released even when putting the target
                // throws.
                targetCursor.close();
            }
        }
        ToOne<CwMovieDto> movieDto = entity.movieDto;
        if (movieDto != null && movieDto.internalRequiresPutTarget()) {
            Cursor<CwMovieDto> targetCursor = getRelationTargetCursor(CwMovieDto.class);
            try {
                movieDto.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String aLanguage = entity.getLanguage();
        int bLanguage = aLanguage != null ? languageProperty : 0;
        String aLink = entity.getLink();
        int bLink = aLink != null ? linkProperty : 0;

        // The two relation target ids fill the first two long slots; every remaining numeric slot
        // is unused and passed with id 0.
        long entityId = collect313311(cursor, entity.getBoxId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
            bLanguage, aLanguage,
            bLink, aLink,
            0, null,

            0, null,
            episodeDtoIdProperty, entity.episodeDto.getTargetId(), movieDtoIdProperty, entity.movieDto.getTargetId(),

            0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0

        );
        entity.setBoxId(entityId);
        // The entity keeps the store that wrote it, which its to-one relations can use afterwards.
        entity.__boxStore = this.boxStoreForEntities;
        return entityId;
    }
}
