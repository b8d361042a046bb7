/*
 * Stand-in for androidx.tvprovider.media.tv.PreviewProgram (androidx.tvprovider is not served): a row of
 * the platform's TvContract.PreviewPrograms table; the Builder fills its ContentValues.
 */
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.media.tv.TvContentRating;
import android.media.tv.TvContract;

public final class PreviewProgram extends BaseProgram {
    PreviewProgram(ContentValues values) {
        super(values);
    }

    /** The program of the cursor's current row (every column of the row, under its name). */
    public static PreviewProgram fromCursor(Cursor cursor) {
        ContentValues values = new ContentValues();
        DatabaseUtils.cursorRowToContentValues(cursor, values);
        return new PreviewProgram(values);
    }

    public long getChannelId() {
        Long id = mValues.getAsLong(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID);
        return id == null ? -1 : id;
    }

    public static final class Builder {
        public final ContentValues mValues = new ContentValues();

        /** Stored as TvContract keeps them: the flattened ratings, comma separated. */
        public Builder setContentRatings(TvContentRating[] ratings) {
            StringBuilder text = new StringBuilder();
            for (TvContentRating rating : ratings) {
                if (text.length() > 0) text.append(',');
                text.append(rating.flattenToString());
            }
            mValues.put("content_rating", text.toString());
            return this;
        }

        public PreviewProgram build() {
            return new PreviewProgram(new ContentValues(mValues));
        }
    }
}
