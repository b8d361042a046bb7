package com.app.core.data.objectbox.vod.movie;

import com.app.core.data.objectbox.vod.series.CwEpisodeDto;
import com.app.core.data.objectbox.vod.series.CwSeasonDto;
import com.app.core.data.objectbox.vod.series.CwSeriesDto;

import io.objectbox.internal.ToManyGetter;

import java.util.List;

/**
 * Used by to-many relations.
 */
public final class MovieToManyGetter implements ToManyGetter {
    @Override
    public List getToMany(Object entity) {
        // One getter serves every to-many backlink of the VOD entities; the entity's type picks it.
        if (entity instanceof CwSeriesDto) return ((CwSeriesDto) entity).seasonList;
        if (entity instanceof CwSeasonDto) return ((CwSeasonDto) entity).episodeList;
        if (entity instanceof CwEpisodeDto) return ((CwEpisodeDto) entity).subtitles;
        return ((CwMovieDto) entity).subtitles;
    }
}
