/*
 * Supplies ObjectBox with the metadata for the DBChannelOrderDTO entity: entity id 8, five
 * properties, the id property, and the id getter and cursor factory, all held in static constants
 * so every call returns the same objects.
 */
package app.objectbox.entity;

import com.app.core.data.objectbox.live.DBChannelOrderDTO;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;



public final class ChannelOrderDtoEntityInfo implements EntityInfo {
    /**
     * Must come before properties, which pass this reference to each Property; declared later, it
     * would still be null while they are built during static initialisation.
     */
    public static final ChannelOrderDtoEntityInfo instance = new ChannelOrderDtoEntityInfo();
    /** The name the Hilt BoxStore provider (com.cyleto.zinatv.SwitchingProvider) registers it by. */
    public static final ChannelOrderDtoEntityInfo INSTANCE = instance;
    /**
     * Ordinals 0–4 map to property ids 1–5. subCategoryId is the only entry typed with the boxed
     * Integer class instead of a primitive type. Index 0, the long id, is returned by
     * getIdProperty.
     */
    public static final Property[] properties = {
            new Property(instance, 0, 1, Long.TYPE, "id", false, "id"),
            new Property(instance, 1, 2, Integer.TYPE, "channelId", false, "channelId"),
            new Property(instance, 2, 3, Integer.TYPE, "categoryId", false, "categoryId"),
            new Property(instance, 3, 4, Integer.class, "subCategoryId", false, "subCategoryId"),
            new Property(instance, 4, 5, Integer.TYPE, "order", false, "order")};
    /**
     * Built with 8, matching getEntityId, as ChannelDtoEntityInfo uses 7 for its entity.
     */
    public static final TvPreviewHelper idGetter = new TvPreviewHelper(8);
    public static final AppUtil cursorFactory = new AppUtil(8);

    @Override // io.objectbox.EntityInfo
    public final int getEntityId() {
        return 8;
    }

    @Override // io.objectbox.EntityInfo
    public final Property[] getAllProperties() {
        return properties;
    }

    @Override // io.objectbox.EntityInfo
    public final String getEntityName() {
        return "DBChannelOrderDTO";
    }

    @Override // io.objectbox.EntityInfo
    public final String getDbName() {
        return "DBChannelOrderDTO";
    }

    @Override // io.objectbox.EntityInfo
    public final Property getIdProperty() {
        return properties[0];
    }

    @Override // io.objectbox.EntityInfo
    public final Class getEntityClass() {
        return DBChannelOrderDTO.class;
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
