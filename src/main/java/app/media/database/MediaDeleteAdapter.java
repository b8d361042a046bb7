/*
 * Supplies the statement that deletes one media_metadata row, binding the entity's id as its only
 * parameter.
 */
package app.media.database;

import androidx.room.EntityDeleteOrUpdateAdapter;

import media.metadata.MediaMetadata;

import androidx.sqlite.SQLiteStatement;

public final class MediaDeleteAdapter extends EntityDeleteOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `media_metadata` WHERE `id` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so no row is deleted.
        String str = ((MediaMetadata) entity).id;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, str);
        }
    }
}
