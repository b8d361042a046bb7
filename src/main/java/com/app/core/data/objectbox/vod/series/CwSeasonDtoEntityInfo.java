package com.app.core.data.objectbox.vod.series;

import app.core.support.AppUtil;

import app.shape.TvPreviewHelper;

import com.app.core.data.objectbox.vod.RelationGetter;
import com.app.core.data.objectbox.vod.movie.MovieToManyGetter;

import io.objectbox.EntityInfo;
import io.objectbox.h_2;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CwSeasonDto".
 */
public final class CwSeasonDtoEntityInfo implements EntityInfo {

    /**
     * The factory and the id getter share the argument 25, which is distinct from the other entity
     * infos.
     */
    public static final AppUtil __CURSOR_FACTORY = new AppUtil(25);

    public static final TvPreviewHelper __ID_GETTER = new TvPreviewHelper(25);

    /**
     * Must stay above the static block so that it is non-null when each property is built.
     */
    public final static CwSeasonDtoEntityInfo instance = new CwSeasonDtoEntityInfo();

    public final static h_2 seriesDtoId;

    public final static h_2[] allProperties;

    public final static io.objectbox.relation.b_2 seriesDtoRelation;

    public final static io.objectbox.relation.b_2 episodeListRelation;

    static {
        h_2 boxId = new h_2(instance, 1, long.class, "boxId", false, "boxId");

        h_2 seasonNumber = new h_2(instance, 2, int.class, "seasonNumber", false, "seasonNumber");

        // The true flag is set only on seriesDtoId, the property the to-one relation below reads.
        seriesDtoId = new h_2(instance, 3, long.class, "seriesDtoId", true, "seriesDtoId");

        allProperties = new h_2[]{
                boxId,
                seasonNumber,
                seriesDtoId
        };

        // Each relation gets its own RelationGetter argument: 5 here and 6 below.
        seriesDtoRelation =
                new io.objectbox.relation.b_2(instance, CwSeriesDtoEntityInfo.instance, seriesDtoId, new RelationGetter(5));

        // The episode list is keyed on CwEpisodeDtoEntityInfo.seasonDtoId, the same property that
        // backs each episode's to-one. Changing that property's id affects both sides.
        episodeListRelation =
                new io.objectbox.relation.b_2(instance, CwEpisodeDtoEntityInfo.instance,
                        new MovieToManyGetter(), CwEpisodeDtoEntityInfo.seasonDtoId, new RelationGetter(6));
    }

    @Override
    public h_2[] D() {
        return allProperties;
    }

    @Override
    public int z() {
        return 4;
    }

    @Override
    public String i() {
        return "CwSeasonDto";
    }

    @Override
    public Class<CwSeasonDto> E() {
        return CwSeasonDto.class;
    }

    @Override
    public String u() {
        return "CwSeasonDto";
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
