package com.app.core.data.objectbox.vod.series;

import app.core.support.AppUtil;

import app.shape.TvPreviewHelper;

import com.app.core.data.objectbox.vod.CwSubtitleDtoEntityInfo;
import com.app.core.data.objectbox.vod.RelationGetter;
import com.app.core.data.objectbox.vod.movie.MovieToManyGetter;

import io.objectbox.EntityInfo;
import io.objectbox.h_2;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CwEpisodeDto".
 */
public final class CwEpisodeDtoEntityInfo implements EntityInfo {

    /**
     * The factory and the id getter share the argument 24, which is distinct from the other entity
     * infos.
     */
    public static final AppUtil __CURSOR_FACTORY = new AppUtil(24);

    public static final TvPreviewHelper __ID_GETTER = new TvPreviewHelper(24);

    /**
     * Must stay above the static block so that it is non-null when each property is built.
     */
    public final static CwEpisodeDtoEntityInfo instance = new CwEpisodeDtoEntityInfo();

    public final static h_2 seasonDtoId;

    public final static h_2[] allProperties;

    public final static io.objectbox.relation.b_2 seasonDtoRelation;

    public final static io.objectbox.relation.b_2 subtitlesRelation;

    static {
        // boxId takes id 7 here, not 1. The ids must match the constants in CwEpisodeDtoCursor.
        h_2 boxId = new h_2(instance, 7, long.class, "boxId", false, "boxId");

        h_2 episode = new h_2(instance, 2, int.class, "episode", false, "episode");

        h_2 link = new h_2(instance, 3, String.class, "link", false, "link");

        h_2 position = new h_2(instance, 10, long.class, "position", false, "position");

        h_2 duration = new h_2(instance, 11, long.class, "duration", false, "duration");

        // The true flag is set only on seasonDtoId, the property the to-one relation below reads.
        seasonDtoId = new h_2(instance, 9, long.class, "seasonDtoId", true, "seasonDtoId");

        allProperties = new h_2[]{
                boxId,
                episode,
                link,
                position,
                duration,
                seasonDtoId
        };

        // CwSeasonDtoEntityInfo uses this class's seasonDtoId for its episode list, so these two
        // classes refer to each other during static initialization.
        seasonDtoRelation =
                new io.objectbox.relation.b_2(instance, CwSeasonDtoEntityInfo.instance, seasonDtoId, new RelationGetter(3));

        // This reuses MovieToManyGetter from the movie package. The subtitle link is keyed on
        // episodeDtoIdProperty.
        subtitlesRelation =
                new io.objectbox.relation.b_2(instance, CwSubtitleDtoEntityInfo.instance,
                        new MovieToManyGetter(), CwSubtitleDtoEntityInfo.episodeDtoIdProperty, new RelationGetter(4));
    }

    @Override
    public h_2[] D() {
        return allProperties;
    }

    @Override
    public int z() {
        return 1;
    }

    @Override
    public String i() {
        return "CwEpisodeDto";
    }

    @Override
    public Class<CwEpisodeDto> E() {
        return CwEpisodeDto.class;
    }

    @Override
    public String u() {
        return "CwEpisodeDto";
    }

    @Override
    public CursorFactory s() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter t() {
        return __ID_GETTER;
    }
}
