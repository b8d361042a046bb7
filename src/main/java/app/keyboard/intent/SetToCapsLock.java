/*
 * Keyboard intent holding the caps key list, taken from KeyboardInputLists.capsInputList when
 * constructed. The list alone drives equals, hashCode and toString.
 */
package app.keyboard.intent;

import java.util.List;

import app.keyboard.data.KeyboardInputLists;

public final class SetToCapsLock extends KeyboardIntent {
    public final List capsInputList;

    public SetToCapsLock() {
        // The list is captured per instance at construction, and construction throws if the static
        // field is null then.
        List inputList = KeyboardInputLists.capsInputList;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputList, "capsInputList");
        capsInputList = inputList;
    }

    /**
     * Equality reduces to list equality, so instances built from an unchanged static list compare
     * equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetToCapsLock)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(capsInputList, ((SetToCapsLock) obj).capsInputList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return capsInputList.hashCode();
    }

    public final String toString() {
        return "SetToCapsLock(capsInputList=" + capsInputList + ')';
    }
}
