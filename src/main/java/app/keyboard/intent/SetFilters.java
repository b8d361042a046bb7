/*
 * Keyboard intent carrying a language filter list and a genre filter list. Both lists are
 * null-checked on construction, and together they define equality, hashing and text form.
 */
package app.keyboard.intent;

import java.util.List;

public final class SetFilters extends KeyboardIntent {
    public final List genreFiltersList;
    public final List languageKeyboardFilterList;

    public SetFilters(List languageKeyboardFilterList, List genreKeyboardFilterList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageKeyboardFilterList, "languageKeyboardFilterList");
        // The check reports the genre argument under the name genreFiltersList, so a failure
        // message names the field rather than the parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(genreKeyboardFilterList, "genreFiltersList");
        this.languageKeyboardFilterList = languageKeyboardFilterList;
        genreFiltersList = genreKeyboardFilterList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetFilters)) {
            return false;
        }
        SetFilters setFilters = (SetFilters) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(languageKeyboardFilterList, setFilters.languageKeyboardFilterList)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(genreFiltersList, setFilters.genreFiltersList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The language list hash is weighted by 31, then the genre hash is added, so swapping the
        // two lists usually changes the result. For example, language hash 2 and genre hash 5 give
        // 2*31+5 = 67.
        return genreFiltersList.hashCode() + (languageKeyboardFilterList.hashCode() * 31);
    }

    public final String toString() {
        return "SetFilters(languageKeyboardFilterList=" + languageKeyboardFilterList + ", genreFiltersList=" + genreFiltersList + ')';
    }
}
