/*
 * Describes the CwSeriesDto entity to ObjectBox: twelve properties with their ordinals and model
 * ids, and the backlink to its seasons. All fields are static and set once at class load. The
 * static block refers to instance, which is declared above it; a later declaration would still be
 * null there. Only id and lastWatchedTime are public fields; the rest are reachable only through
 * allProperties. The id constants in CwSeriesDtoCursor must match the model ids given here.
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
 * Properties for entity "CwSeriesDto".
 */
public final class CwSeriesDtoEntityInfo implements EntityInfo {
    public static final CwSeriesDtoEntityInfo INSTANCE = new CwSeriesDtoEntityInfo();


    public static final AppUtil __CURSOR_FACTORY = new AppUtil(26);

    public static final TvPreviewHelper __ID_GETTER = new TvPreviewHelper(26);

    public final static CwSeriesDtoEntityInfo instance = new CwSeriesDtoEntityInfo();

    public final static Property id;

    public final static Property lastWatchedTime;

    public final static Property[] allProperties;

    public final static io.objectbox.relation.RelationInfo seasonListRelation;

    static {
        Property boxId = new Property(instance, 0, 1, long.class, "boxId", false);

        // Ordinal 1 but model id 15; the two need not agree, and the cursor's seasonPropertyId
        // also uses 15.
        Property season = new Property(instance, 1, 15, String.class, "season", false);

        Property description = new Property(instance, 2, 3, String.class, "description", false);

        Property favorite = new Property(instance, 3, 4, boolean.class, "favorite", false);

        Property genre = new Property(instance, 4, 5, String.class, "genre", false);

        id = new Property(instance, 5, 6, String.class, "id", false);

        Property name = new Property(instance, 6, 7, String.class, "name", false);

        Property cover = new Property(instance, 7, 8, String.class, "cover", false);

        Property trailer = new Property(instance, 8, 9, String.class, "trailer", false);

        Property poster = new Property(instance, 9, 10, String.class, "poster", false);

        Property thumbnail = new Property(instance, 10, 11, String.class, "thumbnail", false);

        // lastWatchedTime has id 16 here while the movie entity uses 17, because ids are per
        // entity.
        lastWatchedTime = new Property(instance, 11, 16, long.class, "lastWatchedTime", false);

        // Positions in this array follow the ordinals 0 to 11.
        allProperties = new Property[]{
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

        // The seasons whose seriesDtoId holds this series' id make up seasonList, which is read
        // through MovieToManyGetter.
        seasonListRelation =
                new io.objectbox.relation.RelationInfo(instance, CwSeasonDtoEntityInfo.instance,
                        new MovieToManyGetter(), CwSeasonDtoEntityInfo.seriesDtoId, new RelationGetter(7));
    }

    @Override
    public Property[] getAllProperties() {
        return allProperties;
    }

    @Override
    public int getEntityId() {
        // Model id of this entity. The episode, movie and season infos use 1, 3 and 4, so each
        // value is distinct.
        return 5;
    }

    @Override
    public String getEntityName() {
        return "CwSeriesDto";
    }

    @Override
    public Class<CwSeriesDto> getEntityClass() {
        return CwSeriesDto.class;
    }

    @Override
    public String getDbName() {
        return "CwSeriesDto";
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
