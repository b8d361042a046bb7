/*
 * Stand-in for androidx.tvprovider.media.tv.WatchNextProgram (androidx.tvprovider is not served): a row
 * of the platform's TvContract.WatchNextPrograms table.
 */
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

public final class WatchNextProgram extends BaseProgram {
    WatchNextProgram(ContentValues values) {
        super(values);
    }

    /** The program of the cursor's current row (every column of the row, under its name). */
    public static WatchNextProgram fromCursor(Cursor cursor) {
        ContentValues values = new ContentValues();
        DatabaseUtils.cursorRowToContentValues(cursor, values);
        return new WatchNextProgram(values);
    }
}
