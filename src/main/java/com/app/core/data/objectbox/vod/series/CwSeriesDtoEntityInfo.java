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
 * Properties for entity "CwSeriesDto".
 */
public final class CwSeriesDtoEntityInfo implements EntityInfo {

    /**
     * The factory and the id getter share the argument 26, which is distinct from the other entity
     * infos.
     */
    public static final AppUtil __CURSOR_FACTORY = new AppUtil(26);

    public static final TvPreviewHelper __ID_GETTER = new TvPreviewHelper(26);

    /**
     * Must stay above the static block so that it is non-null when each property is built.
     */
    public final static CwSeriesDtoEntityInfo instance = new CwSeriesDtoEntityInfo();

    public final static h_2 id;

    public final static h_2 lastWatchedTime;

    public final static h_2[] allProperties;

    public final static io.objectbox.relation.b_2 seasonListRelation;

    static {
        h_2 boxId = new h_2(instance, 1, long.class, "boxId", false, "boxId");

        // season has id 15, not 2. CwSeriesDtoCursor.seasonPropertyId must carry the same value.
        h_2 season = new h_2(instance, 15, String.class, "season", false, "season");

        h_2 description = new h_2(instance, 3, String.class, "description", false, "description");

        h_2 favorite = new h_2(instance, 4, boolean.class, "favorite", false, "favorite");

        h_2 genre = new h_2(instance, 5, String.class, "genre", false, "genre");

        id = new h_2(instance, 6, String.class, "id", false, "id");

        h_2 name = new h_2(instance, 7, String.class, "name", false, "name");

        h_2 cover = new h_2(instance, 8, String.class, "cover", false, "cover");

        h_2 trailer = new h_2(instance, 9, String.class, "trailer", false, "trailer");

        h_2 poster = new h_2(instance, 10, String.class, "poster", false, "poster");

        h_2 thumbnail = new h_2(instance, 11, String.class, "thumbnail", false, "thumbnail");

        // lastWatchedTime is 16 here but 17 in CwMovieDtoEntityInfo. Ids are set per entity and
        // need not agree across entities.
        lastWatchedTime = new h_2(instance, 16, long.class, "lastWatchedTime", false, "lastWatchedTime");

        // Listed in declaration order, not sorted by id.
        allProperties = new h_2[]{
                boxId,
                season,
                description,
                favorite,
                genre,
                id,
                name,
                cover,
                trailer,
                poster,
                thumbnail,
                lastWatchedTime
        };

        // Seasons are found through CwSeasonDtoEntityInfo.seriesDtoId, the same property that
        // backs each season's to-one.
        seasonListRelation =
                new io.objectbox.relation.b_2(instance, CwSeasonDtoEntityInfo.instance,
                        new MovieToManyGetter(), CwSeasonDtoEntityInfo.seriesDtoId, new RelationGetter(7));
    }

    @Override
    public h_2[] D() {
        return allProperties;
    }

    @Override
    public int z() {
        return 5;
    }

    @Override
    public String i() {
        return "CwSeriesDto";
    }

    @Override
    public Class<CwSeriesDto> E() {
        return CwSeriesDto.class;
    }

    @Override
    public String u() {
        return "CwSeriesDto";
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
