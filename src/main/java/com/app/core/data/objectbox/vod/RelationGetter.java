/*
 * Reads a to-one relation field for ObjectBox relation infos; the kind fixed at construction picks
 * the class the entity is cast to and which field is returned. Kinds 0 and 4 return a subtitle's
 * episode relation, 1 and 2 its movie relation, 3 and 6 an episode's season relation, and 5 or any
 * other kind a season's series relation. An entity of another class causes a ClassCastException.
 */
package com.app.core.data.objectbox.vod;

import com.app.core.data.objectbox.vod.series.CwEpisodeDto;
import com.app.core.data.objectbox.vod.series.CwSeasonDto;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;

/**
 * Returns a to-one relation of a VOD entity; the kind selects the entity type and relation.
 */
public final class RelationGetter implements ToOneGetter {
    public final int kind;

    public RelationGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final ToOne getToOne(Object entity) {
        switch (kind) {
            case 0:
                return ((CwSubtitleDto) entity).episodeDto;
            case 1:
                return ((CwSubtitleDto) entity).movieDto;
            case 2:
                return ((CwSubtitleDto) entity).movieDto;
            case 3:
                return ((CwEpisodeDto) entity).seasonDto;
            case 4:
                return ((CwSubtitleDto) entity).episodeDto;
            case 5:
                return ((CwSeasonDto) entity).seriesDto;
            case 6:
                return ((CwEpisodeDto) entity).seasonDto;
            default:
                return ((CwSeasonDto) entity).seriesDto;
        }
    }
}
