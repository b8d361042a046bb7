/*
 * Keyboard intent carrying one KeyboardItem. Equality, hash and text form all come from that item
 * alone, so two OnInput values for equal items compare equal and hash alike.
 */
package app.keyboard.intent;

import app.keyboard.model.KeyboardItem;

public final class OnInput extends KeyboardIntent {
    public final KeyboardItem input;

    public OnInput(KeyboardItem uiInput) {
        // A null item throws here, so hashCode below never meets null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiInput, "input");
        input = uiInput;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnInput)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(input, ((OnInput) obj).input)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return input.hashCode();
    }

    public final String toString() {
        return "OnInput(input=" + input + ')';
    }
}
