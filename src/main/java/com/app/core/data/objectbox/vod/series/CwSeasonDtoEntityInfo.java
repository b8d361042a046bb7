/*
 * Describes the CwSeasonDto entity to ObjectBox: three properties, a to-one link to its series and
 * the backlink that collects its episodes. Everything is built once, in the static block at class
 * load, against instance, which is declared above it. seriesDtoId here is also the target id
 * property that CwSeriesDtoEntityInfo uses for its season list.
 */
package com.app.core.data.objectbox.vod.series;

import com.app.core.data.objectbox.vod.AppUtil;

import com.app.core.data.objectbox.vod.TvPreviewHelper;

import com.app.core.data.objectbox.vod.RelationGetter;
import com.app.core.data.objectbox.vod.movie.MovieToManyGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CwSeasonDto".
 */
public final class CwSeasonDtoEntityInfo implements EntityInfo {
    public static final CwSeasonDtoEntityInfo INSTANCE = new CwSeasonDtoEntityInfo();


    public static final AppUtil __CURSOR_FACTORY = new AppUtil(25);

    public static final TvPreviewHelper __ID_GETTER = new TvPreviewHelper(25);

    public final static CwSeasonDtoEntityInfo instance = new CwSeasonDtoEntityInfo();

    public final static Property seriesDtoId;

    public final static Property[] allProperties;

    public final static io.objectbox.relation.RelationInfo seriesDtoRelation;

    public final static io.objectbox.relation.RelationInfo episodeListRelation;

    static {
        Property boxId = new Property(instance, 0, 1, long.class, "boxId", false);

        Property seasonNumber = new Property(instance, 1, 2, int.class, "seasonNumber", false);

        // Virtual (true): the cursor fills this from seriesDto.getTargetId() rather than reading
        // it from a field.
        seriesDtoId = new Property(instance, 2, 3, long.class, "seriesDtoId", true);

        allProperties = new Property[]{
                boxId,
                seasonNumber,
                seriesDtoId
        };

        // To-one from a season to its series, stored through seriesDtoId.
        seriesDtoRelation =
                new io.objectbox.relation.RelationInfo(instance, CwSeriesDtoEntityInfo.instance, seriesDtoId, new RelationGetter(5));

        // The episodes whose seasonDtoId equals this season's id make up episodeList, which is
        // read from the entity through MovieToManyGetter.
        episodeListRelation =
                new io.objectbox.relation.RelationInfo(instance, CwEpisodeDtoEntityInfo.instance,
                        new MovieToManyGetter(), CwEpisodeDtoEntityInfo.seasonDtoId, new RelationGetter(6));
    }

    @Override
    public Property[] getAllProperties() {
        return allProperties;
    }

    @Override
    public int getEntityId() {
        // Model id of this entity. The episode, movie and series infos use 1, 3 and 5, so each
        // value is distinct.
        return 4;
    }

    @Override
    public String getEntityName() {
        return "CwSeasonDto";
    }

    @Override
    public Class<CwSeasonDto> getEntityClass() {
        return CwSeasonDto.class;
    }

    @Override
    public String getDbName() {
        return "CwSeasonDto";
    }

    @Override
    public CursorFactory getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property getIdProperty() {
        // boxId comes first in allProperties.
        return allProperties[0];
    }
}
