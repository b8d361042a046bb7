/*
 * Pairs a subtitle's language label with its link; both must be non-null, and both decide
 * equality, hashing and text.
 */
package app.vod2;

import kotlin.jvm.internal.Intrinsics;

public final class Subtitle {

    public final String language, link;

    public Subtitle(
            String language,
            String link
    ) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(link, "link");

        this.language = language;
        this.link = link;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Subtitle)) return false;

        Subtitle o = (Subtitle) other;

        if (!Intrinsics.areEqual(language, o.language)) return false;
        if (!Intrinsics.areEqual(link, o.link)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: language "a" and link "b" give 31*97+98 = 3105, while swapping the two strings
        // gives 31*98+97 = 3135, so field order matters.
        int result = language.hashCode();
        result = 31 * result + link.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Subtitle(" +
                "language=" + language + ", " +
                "link=" + link + ")";
    }

}
