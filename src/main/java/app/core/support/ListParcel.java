package app.core.support;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel.AbstractSafeParcelable;

import creator.ParcelCreator;

import java.util.List;

public final class ListParcel extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<ListParcel> CREATOR = new ParcelCreator(10);
    /**
     * Not final, so whatever list is set when writeToParcel runs is what gets written as field 2.
     */
    public List items;
    public final int code;

    public ListParcel(int code, List items) {
        this.code = code;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.zzc(out, 1, 4);
        out.writeInt(this.code);
        SafeParcelWriter.writeTypedList(out, 2, this.items, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
