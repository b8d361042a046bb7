/*
 * Keyboard intent carrying the Arabic key list. The no-argument constructor reads it from
 * KeyboardInputLists.arabicInputList, and equality, hash and text form follow from that list.
 */
package app.keyboard.intent;

import java.util.List;

import app.keyboard.data.KeyboardInputLists;

public final class SetToArabic extends KeyboardIntent {
    public final List arabicInputList;

    public SetToArabic() {
        // The static list is read at construction time, and the null check below makes
        // construction throw if that field is null at that moment.
        List inputList = KeyboardInputLists.arabicInputList;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputList, "arabicInputList");
        arabicInputList = inputList;
    }

    /**
     * Two instances compare equal whenever their captured lists are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetToArabic)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(arabicInputList, ((SetToArabic) obj).arabicInputList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return arabicInputList.hashCode();
    }

    public final String toString() {
        return "SetToArabic(arabicInputList=" + arabicInputList + ')';
    }
}
