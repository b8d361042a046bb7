/*
 * ObjectBox cursor that writes a DBChannelDTO through three native collect calls. The first call
 * carries four strings and opens the put, the middle call carries three more strings and six
 * numeric fields, and the last call carries the entity id, auth and the favorite flag, completes
 * the put and returns the stored id. A string is passed with its property id only when it is
 * non-null; a zero id makes the native side skip that slot. The first and complete flags bracket
 * the sequence, so the three calls stay in this order.
 */
package com.app.core.data.objectbox.live;

import app.objectbox.entity.ChannelDtoEntityInfo;

import app.objectbox.entity.TvPreviewHelper;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for DBChannelDTO.
 */
public final class DBChannelDTOCursor extends Cursor<DBChannelDTO> {
    public static final TvPreviewHelper ID_GETTER = ChannelDtoEntityInfo.idGetter;

    // Property ids of the entity
    public static final int channelIdProperty = 2;

    public static final int additionalProperty = 3;

    public static final int channelNameProperty = 4;

    public static final int channelUrlProperty = 5;

    public static final int favoriteProperty = 6;

    public static final int iconProperty = 7;

    public static final int languageProperty = 8;

    public static final int orderProperty = 9;

    public static final int prefixProperty = 10;

    public static final int subProperty = 11;

    public static final int categoryIdProperty = 12;

    public static final int timeShiftProperty = 13;

    public static final int typeProperty = 14;

    public static final int authProperty = 15;

    /**
     * Ids 2 through 16 cover the fifteen stored fields; the entity id is not given a property slot
     * here and travels as the key of the final call instead.
     */
    public static final int replayDelayProperty = 16;

    @Override
    public final long getId(DBChannelDTO entity) {
        return entity.getId();
    }

    public DBChannelDTOCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChannelDtoEntityInfo.instance, boxStore);
    }

    /**
     * Puts an object into its Box.
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(DBChannelDTO entity) {
        String additional = entity.getAdditional();
        // Example: a null additional value gives id 0, so its slot is skipped and nothing is
        // written for that field.
        int bAdditional = additional != null ? additionalProperty : 0;
        String aChannelName = entity.getChannelName();
        int bChannelName = aChannelName != null ? channelNameProperty : 0;
        String aChannelUrl = entity.getChannelUrl();
        int bChannelUrl = aChannelUrl != null ? channelUrlProperty : 0;
        String aIcon = entity.getIcon();
        int bIcon = aIcon != null ? iconProperty : 0;

        // Key 0 is passed here because the real id is supplied only on the completing call.
        collect400000(cursor, 0L, PUT_FLAG_FIRST,
            bAdditional, additional,
            bChannelName, aChannelName,
            bChannelUrl, aChannelUrl,
            bIcon, aIcon
        );

        String aPrefix = entity.getPrefix();
        int bPrefix = aPrefix != null ? prefixProperty : 0;
        String aTimeShift = entity.getTimeShift();
        int bTimeShift = aTimeShift != null ? timeShiftProperty : 0;
        String aType = entity.getType();
        int bType = aType != null ? typeProperty : 0;

        // Flags 0 mark a call that neither opens nor completes the put. After the strings come
        // replayDelay, channelId and language, then order, sub and categoryId; these six always
        // carry their ids, and the byte array, float and double slots are passed with id 0.
        collect313311(cursor, 0L, 0,
            bPrefix, aPrefix,
            bTimeShift, aTimeShift,
            bType, aType,

            0, null,
            replayDelayProperty, entity.getReplayDelay(), channelIdProperty,
            entity.getChannelId(), languageProperty, entity.getLanguage(),
            orderProperty, entity.getOrder(), subProperty, entity.getSub(),
            categoryIdProperty, entity.getCategoryId(),

            0, 0.0F, 0, 0.0

        );
        // The entity's current id is the key; favorite is stored as 1 or 0 in a long slot, and the
        // id returned by this completing call is written back, so a new entity learns the id it
        // was given.
        long entityId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, authProperty,
            entity.getAuth(), favoriteProperty,
            entity.getFavorite() ? 1L : 0L,
            0, 0L, 0, 0L
        );
        entity.setId(entityId);
        return entityId;
    }
}
