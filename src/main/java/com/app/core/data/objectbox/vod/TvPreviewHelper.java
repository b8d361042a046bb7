package com.app.core.data.objectbox.vod;

import com.app.core.data.objectbox.vod.movie.CwMovieDto;
import com.app.core.data.objectbox.vod.series.CwEpisodeDto;
import com.app.core.data.objectbox.vod.series.CwSeasonDto;
import com.app.core.data.objectbox.vod.series.CwSeriesDto;

import io.objectbox.internal.IdGetter;

/**
 * The continue-watching id getters: the ObjectBox part (kinds 22 to 26) of the R8-merged
 * app.shape.TvPreviewHelper, which also merges unrelated classes and stays out of the build.
 * The id of a stored row is its boxId.
 */
public final class TvPreviewHelper implements IdGetter {
    public final int kind;

    public TvPreviewHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public long getId(Object obj) {
        switch (kind) {
            case 22:
                return ((CwSubtitleDto) obj).getBoxId();
            case 23:
                return ((CwMovieDto) obj).getBoxId();
            case 24:
                return ((CwEpisodeDto) obj).getBoxId();
            case 25:
                return ((CwSeasonDto) obj).getBoxId();
            default:
                return ((CwSeriesDto) obj).getBoxId();
        }
    }
}
