package app.media.database;

import deletion.EntityDeleteAdapterBase;

import media.metadata.MediaMetadata;

import androidx.sqlite.SQLiteStatement;

/**
 * Deletes one media_metadata row by id. No other field of the entity is read.
 */
public final class MediaDeleteAdapter extends EntityDeleteAdapterBase {
    @Override
    public final String createQuery() {
        return "DELETE FROM `media_metadata` WHERE `id` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        String str = ((MediaMetadata) entity).id;
        if (str == null) {
            statement.b(1);
        } else {
            statement.k(str, 1);
        }
    }
}
