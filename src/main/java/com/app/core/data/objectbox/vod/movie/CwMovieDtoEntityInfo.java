/*
 * Describes the CwMovieDto entity to ObjectBox: its fourteen properties with their ordinals and
 * model ids, the subtitles backlink, and the objects used to build cursors and read ids. All
 * fields are static and set once when the class loads. The static block builds each Property
 * against instance, which is declared above it; a later declaration would still be null when the
 * block runs. CwMovieDtoCursor sends values using the same model ids. Of the properties, only id
 * and lastWatchedTime are kept as public fields; the rest are reachable only through
 * allProperties.
 */
package com.app.core.data.objectbox.vod.movie;

import com.app.core.data.objectbox.vod.AppUtil;

import com.app.core.data.objectbox.vod.TvPreviewHelper;

import com.app.core.data.objectbox.vod.CwSubtitleDtoEntityInfo;
import com.app.core.data.objectbox.vod.RelationGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CwMovieDto".
 */
public final class CwMovieDtoEntityInfo implements EntityInfo {
    public static final CwMovieDtoEntityInfo INSTANCE = new CwMovieDtoEntityInfo();


    public static final AppUtil __CURSOR_FACTORY = new AppUtil(23);

    public static final TvPreviewHelper __ID_GETTER = new TvPreviewHelper(23);

    public final static CwMovieDtoEntityInfo instance = new CwMovieDtoEntityInfo();

    public final static Property id;

    public final static Property lastWatchedTime;

    public final static Property[] allProperties;

    public final static io.objectbox.relation.RelationInfo subtitlesRelation;

    static {
        // Each Property takes the entity, its ordinal (its index in allProperties), its model id,
        // its type and its name. The final false marks a real field of CwMovieDto.
        Property boxId = new Property(instance, 0, 1, long.class, "boxId", false);

        Property url = new Property(instance, 1, 2, String.class, "url", false);

        Property description = new Property(instance, 2, 3, String.class, "description", false);

        Property favorite = new Property(instance, 3, 4, boolean.class, "favorite", false);

        Property genre = new Property(instance, 4, 5, String.class, "genre", false);

        id = new Property(instance, 5, 6, String.class, "id", false);

        Property name = new Property(instance, 6, 7, String.class, "name", false);

        Property cover = new Property(instance, 7, 8, String.class, "cover", false);

        Property trailer = new Property(instance, 8, 9, String.class, "trailer", false);

        Property poster = new Property(instance, 9, 10, String.class, "poster", false);

        Property thumbnail = new Property(instance, 10, 11, String.class, "thumbnail", false);

        // Ordinal 11 but model id 17, so ordinal and id can differ; the cursor's
        // lastWatchedTimePropertyId is also 17.
        lastWatchedTime = new Property(instance, 11, 17, long.class, "lastWatchedTime", false);

        Property position = new Property(instance, 12, 15, long.class, "position", false);

        Property duration = new Property(instance, 13, 16, long.class, "duration", false);

        // Positions in this array must follow the ordinals 0 to 13 given above.
        allProperties = new Property[]{
                boxId,
                url,
                description,
                favorite,
                genre,
                id,
                name,
                cover,
                trailer,
                poster,
                thumbnail,
                lastWatchedTime,
                position,
                duration
        };

        // Backlink from a movie to its subtitles: the CwSubtitleDto rows whose movieDtoIdProperty
        // holds this movie's id form the to-many, which MovieToManyGetter reads from the entity.
        subtitlesRelation =
                new io.objectbox.relation.RelationInfo(instance, CwSubtitleDtoEntityInfo.instance,
                        new MovieToManyGetter(), CwSubtitleDtoEntityInfo.movieDtoIdProperty, new RelationGetter(2));
    }

    @Override
    public Property[] getAllProperties() {
        return allProperties;
    }

    @Override
    public int getEntityId() {
        // Model id of this entity. The episode, season and series infos use 1, 4 and 5, so each
        // value is distinct.
        return 3;
    }

    @Override
    public String getEntityName() {
        return "CwMovieDto";
    }

    @Override
    public Class<CwMovieDto> getEntityClass() {
        return CwMovieDto.class;
    }

    @Override
    public String getDbName() {
        return "CwMovieDto";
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
