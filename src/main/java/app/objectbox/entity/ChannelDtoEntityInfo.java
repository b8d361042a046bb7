/*
 * Supplies ObjectBox with the metadata for the DBChannelDTO entity: entity id 7, sixteen
 * properties in a fixed order, the id property, and the id getter and cursor factory handed to the
 * store. Every member is a static constant, so each EntityInfo call returns the same objects. Both
 * the entity name and the database name are DBChannelDTO.
 */
package app.objectbox.entity;

import com.app.core.data.objectbox.live.DBChannelDTO;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;



public final class ChannelDtoEntityInfo implements EntityInfo {
    /**
     * Declared before properties because every Property is built with this reference. Static
     * fields initialise in textual order, so moving it below would give them null.
     */
    public static final ChannelDtoEntityInfo instance = new ChannelDtoEntityInfo();
    /** The name the Hilt BoxStore provider (com.cyleto.zinatv.SwitchingProvider) registers it by. */
    public static final ChannelDtoEntityInfo INSTANCE = instance;
    /**
     * The second and third arguments are the ordinal (0–15) and the property id (1–16), so each id
     * is its ordinal plus one, and every Java name equals its database name. Entry 0, the long id,
     * is what getIdProperty returns, so it must stay first.
     */
    public static final Property[] properties = {
            new Property(instance, 0, 1, Long.TYPE, "id", false, "id"),
            new Property(instance, 1, 2, Integer.TYPE, "channelId", false, "channelId"),
            new Property(instance, 2, 3, String.class, "additional", false, "additional"),
            new Property(instance, 3, 4, String.class, "channelName", false, "channelName"),
            new Property(instance, 4, 5, String.class, "channelUrl", false, "channelUrl"),
            new Property(instance, 5, 6, Boolean.TYPE, "favorite", false, "favorite"),
            new Property(instance, 6, 7, String.class, "icon", false, "icon"),
            new Property(instance, 7, 8, Integer.TYPE, "language", false, "language"),
            new Property(instance, 8, 9, Integer.TYPE, "order", false, "order"),
            new Property(instance, 9, 10, String.class, "prefix", false, "prefix"),
            new Property(instance, 10, 11, Integer.TYPE, "sub", false, "sub"),
            new Property(instance, 11, 12, Integer.TYPE, "categoryId", false, "categoryId"),
            new Property(instance, 12, 13, String.class, "timeShift", false, "timeShift"),
            new Property(instance, 13, 14, String.class, "type", false, "type"),
            new Property(instance, 14, 15, Integer.TYPE, "auth", false, "auth"),
            new Property(instance, 15, 16, Long.TYPE, "replayDelay", false, "replayDelay")};
    /**
     * Both are built with 7, the number getEntityId returns.
     */
    public static final TvPreviewHelper idGetter = new TvPreviewHelper(7);
    public static final AppUtil cursorFactory = new AppUtil(7);

    @Override // io.objectbox.EntityInfo
    public final int getEntityId() {
        return 7;
    }

    @Override // io.objectbox.EntityInfo
    public final Property[] getAllProperties() {
        return properties;
    }

    @Override // io.objectbox.EntityInfo
    public final String getEntityName() {
        return "DBChannelDTO";
    }

    @Override // io.objectbox.EntityInfo
    public final String getDbName() {
        return "DBChannelDTO";
    }

    @Override // io.objectbox.EntityInfo
    public final Property getIdProperty() {
        return properties[0];
    }

    @Override // io.objectbox.EntityInfo
    public final Class getEntityClass() {
        return DBChannelDTO.class;
    }

    @Override // io.objectbox.EntityInfo
    public final IdGetter getIdGetter() {
        return idGetter;
    }

    @Override // io.objectbox.EntityInfo
    public final CursorFactory getCursorFactory() {
        return cursorFactory;
    }
}
