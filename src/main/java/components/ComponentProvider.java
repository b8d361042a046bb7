/*
 * Recreates a MediaMetadata from a Parcel for kind 1 by reading its values back one by one; any
 * other kind throws. The reads are strictly sequential. A value added, dropped or reordered on the
 * writing side shifts every later read.
 */
package components;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import media.metadata.MediaMetadata;

/**
 * Parcelable creators by kind: 1 reads a MediaMetadata in the order MediaMetadata.writeToParcel
 * writes it.
 */
public final class ComponentProvider implements Parcelable.Creator {
    public final int kind;

    public ComponentProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 1:
                String id = parcel.readString();
                String collectionId = parcel.readString();
                String title = parcel.readString();
                String searchableTitle = parcel.readString();
                Uri contentUri = parcel.readParcelable(Uri.class.getClassLoader());
                String author = parcel.readString();
                // Nullable numbers start with a presence int. A 0 yields null and nothing more is
                // read; otherwise the value follows. For example, the ints 1 then 42 give year 42.
                Integer year = parcel.readInt() == 0 ? null : parcel.readInt();
                // The flag is an int, but the value after it is read as a long.
                Long durationMillis = parcel.readInt() == 0 ? null : parcel.readLong();
                Long positionMillis = parcel.readInt() == 0 ? null : parcel.readLong();
                java.util.List<String> ratings = parcel.createStringArrayList();
                java.util.List<String> genres = parcel.createStringArrayList();
                String description = parcel.readString();
                Integer trackNumber = parcel.readInt() == 0 ? null : parcel.readInt();
                Uri artUri = parcel.readParcelable(Uri.class.getClassLoader());
                // This has no presence flag, so a value is always read here.
                int artAspectRatio = parcel.readInt();
                // Booleans are stored as ints, and any nonzero value reads as true.
                boolean hidden = parcel.readInt() != 0;
                boolean watchNext = parcel.readInt() != 0;
                // The last constructor argument is read inline after watchNext, so it must be the
                // final int in the parcel.
                return new MediaMetadata(id, collectionId, title, searchableTitle, contentUri, author, year, durationMillis, positionMillis, ratings, genres, description, trackNumber, artUri, artAspectRatio, hidden, watchNext, parcel.readInt());
            default:
                throw new IllegalArgumentException("No creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // The array is typed MediaMetadata only for kind 1, matching what createFromParcel returns
        // for that kind.
        return kind == 1 ? new MediaMetadata[size] : new Object[size];
    }
}
