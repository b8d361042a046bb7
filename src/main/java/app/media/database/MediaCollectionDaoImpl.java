/*
 * Writes media collection rows through Room: insertCollections hands the whole vararg batch to one
 * insert adapter, run on a connection inside a blocking call on the shared database.
 */
package app.media.database;

import androidx.room.util.DBUtil;

import com.app.core.data.database.SharedDatabase;
import com.app.core.data.database.dao.MediaCollectionDao;

import media.metadata.MediaCollection;

/** Room implementation of MediaCollectionDao over media_collection. */
public final class MediaCollectionDaoImpl implements MediaCollectionDao {
    public final SharedDatabase db;
    public final MediaInsertAdapter insertAdapter;

    public MediaCollectionDaoImpl(SharedDatabase db) {
        this.db = db;
        this.insertAdapter = new MediaInsertAdapter(0, null);
    }

    @Override
    public void insertCollections(MediaCollection... collections) {
        // Not read-only and in a transaction, so all collections of one call are written in the
        // same transaction.
        DBUtil.performBlocking(db, false, true, connection -> {
            insertAdapter.insert(connection, collections);
            return null;
        });
    }
}
