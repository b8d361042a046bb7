package com.app.core.data.objectbox.vod.movie;

import app.core.support.AppUtil;

import app.shape.TvPreviewHelper;

import com.app.core.data.objectbox.vod.CwSubtitleDtoEntityInfo;
import com.app.core.data.objectbox.vod.RelationGetter;

import io.objectbox.EntityInfo;
import io.objectbox.h_2;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CwMovieDto".
 */
public final class CwMovieDtoEntityInfo implements EntityInfo {

    /**
     * The cursor factory and the id getter take the same argument. Each entity info uses its own
     * value: 23 here, and 24 to 26 in the series package.
     */
    public static final AppUtil __CURSOR_FACTORY = new AppUtil(23);

    public static final TvPreviewHelper __ID_GETTER = new TvPreviewHelper(23);

    /**
     * instance must stay above the static block. Static fields initialize in source order, so
     * declaring it lower would pass null to every property built below.
     */
    public final static CwMovieDtoEntityInfo instance = new CwMovieDtoEntityInfo();

    public final static h_2 id;

    public final static h_2 lastWatchedTime;

    public final static h_2[] allProperties;

    public final static io.objectbox.relation.b_2 subtitlesRelation;

    static {
        // The second argument is the property id. It must match the constants in CwMovieDtoCursor.
        h_2 boxId = new h_2(instance, 1, long.class, "boxId", false, "boxId");

        h_2 url = new h_2(instance, 2, String.class, "url", false, "url");

        h_2 description = new h_2(instance, 3, String.class, "description", false, "description");

        h_2 favorite = new h_2(instance, 4, boolean.class, "favorite", false, "favorite");

        h_2 genre = new h_2(instance, 5, String.class, "genre", false, "genre");

        id = new h_2(instance, 6, String.class, "id", false, "id");

        h_2 name = new h_2(instance, 7, String.class, "name", false, "name");

        h_2 cover = new h_2(instance, 8, String.class, "cover", false, "cover");

        h_2 trailer = new h_2(instance, 9, String.class, "trailer", false, "trailer");

        h_2 poster = new h_2(instance, 10, String.class, "poster", false, "poster");

        h_2 thumbnail = new h_2(instance, 11, String.class, "thumbnail", false, "thumbnail");

        // lastWatchedTime has id 17, while position and duration, declared after it, have 15 and
        // 16.
        lastWatchedTime = new h_2(instance, 17, long.class, "lastWatchedTime", false, "lastWatchedTime");

        h_2 position = new h_2(instance, 15, long.class, "position", false, "position");

        h_2 duration = new h_2(instance, 16, long.class, "duration", false, "duration");

        // Listed in declaration order, not sorted by id.
        allProperties = new h_2[]{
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

        // The to-many link is keyed on CwSubtitleDtoEntityInfo.movieDtoIdProperty rather than on a
        // property of this entity.
        subtitlesRelation =
                new io.objectbox.relation.b_2(instance, CwSubtitleDtoEntityInfo.instance,
                        new MovieToManyGetter(), CwSubtitleDtoEntityInfo.movieDtoIdProperty, new RelationGetter(2));
    }

    @Override
    public h_2[] D() {
        return allProperties;
    }

    @Override
    public int z() {
        return 3;
    }

    @Override
    public String i() {
        return "CwMovieDto";
    }

    @Override
    public Class<CwMovieDto> E() {
        return CwMovieDto.class;
    }

    @Override
    public String u() {
        return "CwMovieDto";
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
