/*
 * Base for a Parcelable saved state that wraps an optional state object from a parent. EMPTY
 * stands in for "no parent state". The constructor that takes a state stores null when given
 * EMPTY, while reading from a parcel turns a null parent into EMPTY. Subclasses extend
 * writeToParcel and read the same data back through the Parcel constructor.
 */
package parcel.state;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedState implements Parcelable {
    // Marker written in place of an absent super state.
    public static final EmptySavedState EMPTY = new EmptySavedState();
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(0);
    public final Parcelable superState;

    public SavedState() {
        this.superState = null;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // A null superState is written as Parcel's null marker, which the Parcel constructor reads
        // back as EMPTY.
        parcel.writeParcelable(this.superState, flags);
    }

    /**
     * A null argument is rejected with IllegalArgumentException; callers with no parent state pass
     * EMPTY instead, which is stored as null.
     */
    public SavedState(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = parcelable == EMPTY ? null : parcelable;
    }

    /**
     * The given class loader lets the parent state's own class be found; a null read is replaced
     * by EMPTY, so superState is never null on this path.
     */
    public SavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable parcelable = parcel.readParcelable(classLoader);
        this.superState = parcelable == null ? EMPTY : parcelable;
    }
}
