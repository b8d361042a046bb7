/*
 * Stand-in for androidx.tvprovider.media.tv.BaseProgram (androidx.tvprovider is not served): a program
 * row of the platform's TvContract provider held as ContentValues under TvContract's column names.
 */
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.media.tv.TvContract;

public abstract class BaseProgram {
    public final ContentValues mValues;

    BaseProgram(ContentValues values) {
        mValues = values;
    }

    public long getId() {
        Long id = mValues.getAsLong(TvContract.BaseTvColumns._ID);
        return id == null ? -1 : id;
    }

    public String getContentId() {
        return mValues.getAsString(TvContract.PreviewPrograms.COLUMN_CONTENT_ID);
    }

    public ContentValues toContentValues() {
        return new ContentValues(mValues);
    }
}
