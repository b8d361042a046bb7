/*
 * Parcelable that pairs an int code with a list; the code goes out as field 1 and the list as
 * field 2, inside one header section.
 */
package app.core.support;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.drm.i_2;

import app.parcel.AbstractSafeParcelable;

import creator.ParcelCreator;

import java.util.List;

public final class ListParcel extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<ListParcel> CREATOR = new ParcelCreator(10);
    /**
     * This field is not final, so whatever list it holds when writeToParcel runs is what gets
     * written.
     */
    public List items;
    public final int code;

    public ListParcel(int code, List items) {
        this.code = code;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = i_2.L(out, 20293);
        i_2.N(out, 1, 4);
        out.writeInt(this.code);
        i_2.K(out, 2, this.items);
        i_2.M(out, header);
    }
}
