package com.app.core.data.objectbox.vod;

import com.app.core.data.objectbox.vod.movie.CwMovieDtoEntityInfo;
import com.app.core.data.objectbox.vod.series.CwEpisodeDtoEntityInfo;

import cursors.EntityCursorFactory;

import ids.EntityIdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.h_2;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;

/**
 * Properties and relations of the entity "CwSubtitleDto".
 */
public final class CwSubtitleDtoEntityInfo implements EntityInfo {
    public static final EntityCursorFactory cursorFactory = new EntityCursorFactory(22);

    public static final EntityIdGetter idGetter = new EntityIdGetter(22);

    /**
     * This must stay above the static block. Initializers run in text order, and the block passes
     * instance into every property and relation, which would otherwise receive null.
     */
    public static final CwSubtitleDtoEntityInfo instance = new CwSubtitleDtoEntityInfo();

    public static final h_2 episodeDtoIdProperty;

    public static final h_2 movieDtoIdProperty;

    public static final h_2[] allProperties;

    public static final RelationInfo episodeDtoRelation;

    public static final RelationInfo movieDtoRelation;

    static {
        /* Property definitions */
        Class<Long> longType = long.class;
        // Ids 1 to 5 must match the property ids used by CwSubtitleDtoCursor. boxId, id 1, is the
        // one the cursor passes as the entity id.
        h_2 boxIdProperty = new h_2(instance, 1, longType, "boxId", false, "boxId");
        h_2 languageProperty = new h_2(instance, 2, String.class, "language", false, "language");
        h_2 linkProperty = new h_2(instance, 3, String.class, "link", false, "link");
        // Only the two relation id properties pass true.
        episodeDtoIdProperty = new h_2(instance, 4, longType, "episodeDtoId", true, "episodeDtoId");
        movieDtoIdProperty = new h_2(instance, 5, longType, "movieDtoId", true, "movieDtoId");
        allProperties = new h_2[]{boxIdProperty, languageProperty, linkProperty, episodeDtoIdProperty, movieDtoIdProperty};

        /* Relation definitions */
        episodeDtoRelation = new RelationInfo(instance, CwEpisodeDtoEntityInfo.instance, episodeDtoIdProperty,
                new RelationGetter(0));
        movieDtoRelation = new RelationInfo(instance, CwMovieDtoEntityInfo.instance, movieDtoIdProperty,
                new RelationGetter(1));
    }

    /** See {@link EntityInfo}. */
    @Override
    public final h_2[] getAllProperties() {
        return allProperties;
    }

    /** See {@link EntityInfo}. */
    @Override
    public final Class getEntityClass() {
        return CwSubtitleDto.class;
    }

    @Override
    public final String i() {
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
    public final String u() {
        return "CwSubtitleDto";
    }

    /** See {@link EntityInfo}. */
    @Override
    public final int getEntityId() {
        return 6;
    }
}
