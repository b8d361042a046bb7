/*
 * Keyboard intent carrying the numeric key list, which its constructor copies by reference from
 * KeyboardInputLists.numericsList. That list is the sole input to equals, hashCode and toString.
 */
package app.keyboard.intent;

import java.util.List;

import app.keyboard.data.KeyboardInputLists;

public final class SetToNumerics extends KeyboardIntent {
    public final List numericsList;

    public SetToNumerics() {
        // The list is read at construction, and the null check makes construction throw if the
        // static field is null then.
        List inputList = KeyboardInputLists.numericsList;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputList, "numericsList");
        numericsList = inputList;
    }

    /**
     * Two instances match exactly when their numeric lists are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetToNumerics)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(numericsList, ((SetToNumerics) obj).numericsList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return numericsList.hashCode();
    }

    public final String toString() {
        return "SetToNumerics(numericsList=" + numericsList + ')';
    }
}
