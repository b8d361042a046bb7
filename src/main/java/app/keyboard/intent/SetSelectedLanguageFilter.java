/*
 * Keyboard intent naming one language KeyboardFilter to select. Its equals, hashCode and toString
 * depend only on that filter.
 */
package app.keyboard.intent;

import app.keyboard.model.KeyboardFilter;

public final class SetSelectedLanguageFilter extends KeyboardIntent {
    public final KeyboardFilter languageKeyboardFilter;

    public SetSelectedLanguageFilter(KeyboardFilter languageFilter) {
        // Construction fails on a null filter, so the field is never null afterwards and hashCode
        // can call it directly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageFilter, "languageKeyboardFilter");
        languageKeyboardFilter = languageFilter;
    }

    /**
     * Identity is checked first, then the class, then the filter itself.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectedLanguageFilter)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(languageKeyboardFilter, ((SetSelectedLanguageFilter) obj).languageKeyboardFilter)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return languageKeyboardFilter.hashCode();
    }

    public final String toString() {
        return "SetSelectedLanguageFilter(languageKeyboardFilter=" + languageKeyboardFilter + ')';
    }
}
