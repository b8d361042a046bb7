/*
 * Runs one write on a SQLiteConnection for a single MediaMetadata item. mode decides whether the
 * dao's update adapter or its delete adapter handles the item, and both paths return null.
 */
package app.media.database;

import media.metadata.MediaMetadata;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ConnectionAction implements Function1 {
    // 0 updates the item, any other value deletes it
    public final int mode;
    public final MediaMetadataDaoImpl dao;
    public final MediaMetadata item;

    public ConnectionAction(MediaMetadataDaoImpl dao, MediaMetadata item, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (mode) {
            case 0:
                ((MediaUpdateAdapter) dao.updateAdapter).handle(connection, this.item);
                return null;
            default:
                ((MediaDeleteAdapter) dao.deleteAdapter).handle(connection, this.item);
                return null;
        }
    }
}
