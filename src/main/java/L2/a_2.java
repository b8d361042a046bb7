/*
 * Abstract SafeParcelable base whose describeContents always reports no special contents (0).
 */
package L2;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public abstract class a_2 implements SafeParcelable {
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
