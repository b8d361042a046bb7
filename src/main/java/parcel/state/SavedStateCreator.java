/*
 * One Parcelable creator class serving several saved-state types, chosen by the kind passed at
 * construction. SavedState's CREATOR uses kind 0, which yields the shared EMPTY instance after
 * checking that the parcel holds nothing. Kinds 1 to 7 build the type named in their branch from
 * the parcel, and any other kind builds ParcelableState. The two createFromParcel variants and
 * newArray follow the same kind mapping and must be kept in step when a kind is added.
 */
package parcel.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.e0_2;

import chips.ParcelableChipState;
import drawer.ParcelableDrawerState;
import tabs.SavedTabState;
import widget.ParcelableState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Fixed at construction; values outside 0 to 7 all fall through to ParcelableState.
     */
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        int kind = this.kind;
        if (kind == 0) {
            // The kind-0 parcel must hold a null parcelable; anything else throws
            // IllegalStateException. On success the single EMPTY instance is returned rather than
            // a new object.
            if (parcel.readParcelable(classLoader) != null) {
                throw new IllegalStateException("superState must be null");
            }
            return SavedState.EMPTY;
        }
        // The nested tests act like a switch. For example, kind 5 returns ParcelableDrawerState,
        // while kind 9 or -1 reaches the innermost default and returns ParcelableState.
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        if (kind != 5) {
                            if (kind != 6) {
                                if (kind != 7) {
                                    // Each constructor reads its own fields from the parcel, using
                                    // the given class loader for nested parcelables.
                                    return new ParcelableState(parcel, classLoader);
                                }
                                return new SavedTabState(parcel, classLoader);
                            }
                            return new ParcelableChipState(parcel, classLoader);
                        }
                        return new ParcelableDrawerState(parcel, classLoader);
                    }
                    return new com.google.android.material.sidesheet.c(parcel, classLoader);
                }
                return new com.google.android.material.internal.a_2(parcel, classLoader);
            }
            return new com.google.android.material.button.a_2(parcel, classLoader);
        }
        return new e0_2(parcel, classLoader);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Gives the array element type that matches what createFromParcel builds for the same
        // kind; kind 0 gives SavedState[] rather than the type of EMPTY.
        switch (this.kind) {
            case 0:
                return new SavedState[size];
            case 1:
                return new e0_2[size];
            case 2:
                return new com.google.android.material.button.a_2[size];
            case 3:
                return new com.google.android.material.internal.a_2[size];
            case 4:
                return new com.google.android.material.sidesheet.c[size];
            case 5:
                return new ParcelableDrawerState[size];
            case 6:
                return new ParcelableChipState[size];
            case 7:
                return new SavedTabState[size];
            default:
                return new ParcelableState[size];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;
        if (kind == 0) {
            if (parcel.readParcelable(null) != null) {
                throw new IllegalStateException("superState must be null");
            }
            return SavedState.EMPTY;
        }
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        if (kind != 5) {
                            if (kind != 6) {
                                if (kind != 7) {
                                    return new ParcelableState(parcel, null);
                                }
                                return new SavedTabState(parcel, null);
                            }
                            return new ParcelableChipState(parcel, null);
                        }
                        return new ParcelableDrawerState(parcel, null);
                    }
                    return new com.google.android.material.sidesheet.c(parcel, null);
                }
                return new com.google.android.material.internal.a_2(parcel, null);
            }
            return new com.google.android.material.button.a_2(parcel, null);
        }
        return new e0_2(parcel, null);
    }
}
