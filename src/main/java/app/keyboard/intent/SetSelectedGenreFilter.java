/*
 * Keyboard intent naming one genre KeyboardFilter to select. Equality, hash and text form delegate
 * to that filter.
 */
package app.keyboard.intent;

import app.keyboard.model.KeyboardFilter;

public final class SetSelectedGenreFilter extends KeyboardIntent {
    public final KeyboardFilter genreKeyboardFilter;

    public SetSelectedGenreFilter(KeyboardFilter genreFilter) {
        // A null filter throws here, which lets hashCode skip a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(genreFilter, "genreKeyboardFilter");
        genreKeyboardFilter = genreFilter;
    }

    /**
     * Compares by identity first, then requires the same class, and only then compares the filters
     * through areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectedGenreFilter)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(genreKeyboardFilter, ((SetSelectedGenreFilter) obj).genreKeyboardFilter)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return genreKeyboardFilter.hashCode();
    }

    public final String toString() {
        return "SetSelectedGenreFilter(genreKeyboardFilter=" + genreKeyboardFilter + ')';
    }
}
