package app.objectbox.entity;

import com.app.core.data.objectbox.live.DBChannelDTOCursor;
import com.app.core.data.objectbox.live.DBChannelOrderDTOCursor;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * The live channel entities' cursor factory, under the name their EntityInfo classes use: kind 7
 * opens a DBChannelDTOCursor, kind 8 a DBChannelOrderDTOCursor (the same kinds as the R8-merged
 * app.core.support.AppUtil, which stays out of the build).
 */
public final class AppUtil implements CursorFactory {
    public final int kind;

    public AppUtil(int kind) {
        this.kind = kind;
    }

    @Override
    public Cursor createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        if (kind == 7) {
            return new DBChannelDTOCursor(tx, cursorHandle, boxStoreForEntities);
        }
        return new DBChannelOrderDTOCursor(tx, cursorHandle, boxStoreForEntities);
    }
}
