/*
 * ObjectBox metadata for the CwSubtitleDto entity. The static initializer defines five properties,
 * the boxId key, language, link and two relation id columns, then two to-one relations that point
 * at the episode and movie entity infos. The properties are built before the relations because
 * each relation is tied to its id property. The getters return these together with the entity
 * name, the numeric entity id, the cursor factory and the id getter.
 */
package com.app.core.data.objectbox.vod;

import com.app.core.data.objectbox.vod.movie.CwMovieDtoEntityInfo;
import com.app.core.data.objectbox.vod.series.CwEpisodeDtoEntityInfo;



import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;

/**
 * Properties and relations of the entity "CwSubtitleDto".
 */
public final class CwSubtitleDtoEntityInfo implements EntityInfo {
    public static final CwSubtitleDtoEntityInfo INSTANCE = new CwSubtitleDtoEntityInfo();

    public static final AppUtil cursorFactory = new AppUtil(22);

    public static final TvPreviewHelper idGetter = new TvPreviewHelper(22);

    /**
     * This object, not INSTANCE above, is the owner passed to every Property and RelationInfo in
     * the static block.
     */
    public static final CwSubtitleDtoEntityInfo instance = new CwSubtitleDtoEntityInfo();

    public static final Property episodeDtoIdProperty;

    public static final Property movieDtoIdProperty;

    public static final Property[] allProperties;

    public static final RelationInfo episodeDtoRelation;

    public static final RelationInfo movieDtoRelation;

    static {
        /* Property definitions */
        Class<Long> longType = long.class;
        // Arguments are the owning info, a zero-based index, the property id matching the cursor
        // constants, the type, the name, and a flag that is true only for the two relation id
        // columns.
        Property boxIdProperty = new Property(instance, 0, 1, longType, "boxId", false);
        Property languageProperty = new Property(instance, 1, 2, String.class, "language", false);
        Property linkProperty = new Property(instance, 2, 3, String.class, "link", false);
        episodeDtoIdProperty = new Property(instance, 3, 4, longType, "episodeDtoId", true);
        movieDtoIdProperty = new Property(instance, 4, 5, longType, "movieDtoId", true);
        // Order matters here: getIdProperty returns index 0, so boxIdProperty must stay first in
        // this array.
        allProperties = new Property[]{boxIdProperty, languageProperty, linkProperty, episodeDtoIdProperty, movieDtoIdProperty};

        /* Relation definitions */
        episodeDtoRelation = new RelationInfo(instance, CwEpisodeDtoEntityInfo.instance, episodeDtoIdProperty,
                new RelationGetter(0));
        // Each relation pairs this info, the target entity info and the column holding the target
        // id; RelationGetter kind 0 reads episodeDto and kind 1 reads movieDto.
        movieDtoRelation = new RelationInfo(instance, CwMovieDtoEntityInfo.instance, movieDtoIdProperty,
                new RelationGetter(1));
    }

    /** See {@link EntityInfo}. */
    @Override
    public final Property[] getAllProperties() {
        return allProperties;
    }

    /** See {@link EntityInfo}. */
    @Override
    public final Class getEntityClass() {
        return CwSubtitleDto.class;
    }

    @Override
    public final String getEntityName() {
        return "CwSubtitleDto";
    }

    /** See {@link EntityInfo}. */
    @Override
    public final CursorFactory getCursorFactory() {
        return cursorFactory;
    }

    /** See {@link EntityInfo}. */
    @Override
    public final IdGetter getIdGetter() {
        return idGetter;
    }

    @Override
    public final String getDbName() {
        return "CwSubtitleDto";
    }

    /** See {@link EntityInfo}. */
    @Override
    public final int getEntityId() {
        return 6;
    }

    @Override
    public Property getIdProperty() {
        // boxId comes first in allProperties.
        return allProperties[0];
    }
}
