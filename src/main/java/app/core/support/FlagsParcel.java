/*
 * Immutable parcelable of three ints and two booleans. writeToParcel writes them as fields 1 to 5
 * between an opening call and a closing call that share one header value, and CREATOR handles
 * reading.
 */
package app.core.support;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.drm.i_2;
import com.google.android.gms.common.annotation.KeepForSdk;

import app.parcel.AbstractSafeParcelable;

import creator.ParcelCreator;

public final class FlagsParcel extends AbstractSafeParcelable {
    @NonNull
    @KeepForSdk
    public static final Parcelable.Creator<FlagsParcel> CREATOR = new ParcelCreator(12);
    public final int mode;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final int level;
    public final int count;

    /**
     * The argument order (mode, level, count, then the two flags) differs from the parcel order
     * (mode, primaryFlag, secondaryFlag, level, count).
     */
    public FlagsParcel(int mode, int level, int count, boolean primaryFlag, boolean secondaryFlag) {
        this.mode = mode;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.level = level;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = i_2.L(out, 20293);
        i_2.N(out, 1, 4);
        out.writeInt(this.mode);
        i_2.N(out, 2, 4);
        // Booleans are written as int 1 or 0.
        out.writeInt(this.primaryFlag ? 1 : 0);
        i_2.N(out, 3, 4);
        out.writeInt(this.secondaryFlag ? 1 : 0);
        i_2.N(out, 4, 4);
        out.writeInt(this.level);
        i_2.N(out, 5, 4);
        out.writeInt(this.count);
        // The header value from the opening call goes back into the closing call, so it must be
        // kept until every field has been written.
        i_2.M(out, header);
    }
}
