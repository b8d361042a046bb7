/*
 * Keyboard intent holding the default key list, read from KeyboardInputLists.defaultInputList by
 * its no-argument constructor. The captured list determines equality, hashing and text form.
 */
package app.keyboard.intent;

import java.util.List;

import app.keyboard.data.KeyboardInputLists;

public final class SetToDefaultInputList extends KeyboardIntent {
    public final List defaultInputList;

    public SetToDefaultInputList() {
        // The static field is read once per construction, and the following check throws if it
        // holds null at that point.
        List inputList = KeyboardInputLists.defaultInputList;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputList, "defaultInputList");
        defaultInputList = inputList;
    }

    /**
     * Instances are equal when their captured default lists are equal, which holds for any two
     * built while the static field is unchanged.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetToDefaultInputList)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(defaultInputList, ((SetToDefaultInputList) obj).defaultInputList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return defaultInputList.hashCode();
    }

    public final String toString() {
        return "SetToDefaultInputList(defaultInputList=" + defaultInputList + ')';
    }
}
