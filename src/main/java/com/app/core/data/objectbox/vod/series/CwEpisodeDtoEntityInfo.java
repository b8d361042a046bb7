/*
 * Describes the CwEpisodeDto entity to ObjectBox: six properties, a to-one link to its season and
 * a backlink to its subtitles. The static block builds all of them once at class load, against
 * instance, which is declared above it. CwSeasonDtoEntityInfo reuses seasonDtoId as the target id
 * property of its episode list, so the to-one and that backlink rest on the same stored value.
 */
package com.app.core.data.objectbox.vod.series;

import com.app.core.data.objectbox.vod.AppUtil;

import com.app.core.data.objectbox.vod.TvPreviewHelper;

import com.app.core.data.objectbox.vod.CwSubtitleDtoEntityInfo;
import com.app.core.data.objectbox.vod.RelationGetter;
import com.app.core.data.objectbox.vod.movie.MovieToManyGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CwEpisodeDto".
 */
public final class CwEpisodeDtoEntityInfo implements EntityInfo {
    public static final CwEpisodeDtoEntityInfo INSTANCE = new CwEpisodeDtoEntityInfo();


    public static final AppUtil __CURSOR_FACTORY = new AppUtil(24);

    public static final TvPreviewHelper __ID_GETTER = new TvPreviewHelper(24);

    public final static CwEpisodeDtoEntityInfo instance = new CwEpisodeDtoEntityInfo();

    public final static Property seasonDtoId;

    public final static Property[] allProperties;

    public final static io.objectbox.relation.RelationInfo seasonDtoRelation;

    public final static io.objectbox.relation.RelationInfo subtitlesRelation;

    static {
        // Model ids need not follow ordinals: boxId is ordinal 0 with id 7, and position and
        // duration use ids 10 and 11.
        Property boxId = new Property(instance, 0, 7, long.class, "boxId", false);

        Property episode = new Property(instance, 1, 2, int.class, "episode", false);

        Property link = new Property(instance, 2, 3, String.class, "link", false);

        Property position = new Property(instance, 3, 10, long.class, "position", false);

        Property duration = new Property(instance, 4, 11, long.class, "duration", false);

        // The true flag marks this property as virtual: no field of CwEpisodeDto holds it, and the
        // cursor fills it from seasonDto.getTargetId().
        seasonDtoId = new Property(instance, 5, 9, long.class, "seasonDtoId", true);

        allProperties = new Property[]{
                boxId,
                episode,
                link,
                position,
                duration,
                seasonDtoId
        };

        // To-one from an episode to its season, stored through seasonDtoId.
        seasonDtoRelation =
                new io.objectbox.relation.RelationInfo(instance, CwSeasonDtoEntityInfo.instance, seasonDtoId, new RelationGetter(3));

        // Backlink to the CwSubtitleDto rows whose episodeDtoIdProperty points at this episode;
        // MovieToManyGetter returns the episode's subtitles.
        subtitlesRelation =
                new io.objectbox.relation.RelationInfo(instance, CwSubtitleDtoEntityInfo.instance,
                        new MovieToManyGetter(), CwSubtitleDtoEntityInfo.episodeDtoIdProperty, new RelationGetter(4));
    }

    @Override
    public Property[] getAllProperties() {
        return allProperties;
    }

    @Override
    public int getEntityId() {
        // Model id of this entity, distinct from the 3, 4 and 5 used by the movie, season and
        // series infos.
        return 1;
    }

    @Override
    public String getEntityName() {
        return "CwEpisodeDto";
    }

    @Override
    public Class<CwEpisodeDto> getEntityClass() {
        return CwEpisodeDto.class;
    }

    @Override
    public String getDbName() {
        return "CwEpisodeDto";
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
