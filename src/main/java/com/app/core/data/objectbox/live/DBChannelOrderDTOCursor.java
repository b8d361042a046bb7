/*
 * ObjectBox cursor that writes a DBChannelOrderDTO with a single native call flagged both first
 * and complete. The call carries channel id, category id, an optional sub-category id and order in
 * four long slots, and the id it returns is written back to the entity.
 */
package com.app.core.data.objectbox.live;

import app.objectbox.entity.ChannelOrderDtoEntityInfo;

import app.objectbox.entity.TvPreviewHelper;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for DBChannelOrderDTO.
 */
public final class DBChannelOrderDTOCursor extends Cursor<DBChannelOrderDTO> {
    public static final TvPreviewHelper ID_GETTER = ChannelOrderDtoEntityInfo.idGetter;

    // Property ids of the entity
    public static final int channelIdProperty = 2;

    public static final int categoryIdProperty = 3;

    public static final int subCategoryIdProperty = 4;

    public static final int orderProperty = 5;

    @Override
    public final long getId(DBChannelOrderDTO entity) {
        return entity.getId();
    }

    public DBChannelOrderDTOCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChannelOrderDtoEntityInfo.instance, boxStore);
    }

    /**
     * Puts an object into its Box.
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(DBChannelOrderDTO entity) {
        Integer aSubCategoryId = entity.getSubCategoryId();
        int bSubCategoryId = aSubCategoryId != null ? subCategoryIdProperty : 0;

        // A null sub-category gives id 0, so its slot is skipped and the 0L is only a placeholder;
        // otherwise the int value is widened to long.
        long entityId  = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, channelIdProperty,
            entity.getChannelId(), categoryIdProperty,
            entity.getCategoryId(), bSubCategoryId,
            bSubCategoryId != 0 ? aSubCategoryId.intValue() : 0L, orderProperty,
            entity.getOrder()
        );
        entity.setId(entityId);
        return entityId;
    }
}
