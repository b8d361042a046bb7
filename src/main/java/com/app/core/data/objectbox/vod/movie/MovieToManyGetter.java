package com.app.core.data.objectbox.vod.movie;

import com.app.core.data.objectbox.vod.series.CwEpisodeDto;
import com.app.core.data.objectbox.vod.series.CwSeasonDto;
import com.app.core.data.objectbox.vod.series.CwSeriesDto;

import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.ToMany;

/**
 * Used by to-many relations.
 */
public final class MovieToManyGetter implements ToManyGetter {
    @Override
    public ToMany getToMany(Object entity) {
        // One getter serves the four backlinks: movie and episode subtitles, season episodes, series seasons.
        if (entity instanceof CwMovieDto) {
            return ((CwMovieDto) entity).getSubtitles();
        } else if (entity instanceof CwEpisodeDto) {
            return ((CwEpisodeDto) entity).getSubtitles();
        } else if (entity instanceof CwSeasonDto) {
            return ((CwSeasonDto) entity).getEpisodeList();
        }
        return ((CwSeriesDto) entity).getSeasonList();
    }
}
