/*
 * Pairs a link with a display name as an immutable value whose equality, hash and string form all
 * use both fields.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilderHelper;

public final class VodHome {
    public final String link;
    public final String name;

    public VodHome(String link, String name) {
        // A null link or name fails here, so hashCode can dereference both fields without checks.
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(name, "name");
        this.link = link;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodHome)) {
            return false;
        }
        VodHome vodHome = (VodHome) obj;
        String otherLink = vodHome.link;
        String link = this.link;
        // Link is compared before name, and both must match for equality.
        if (!Intrinsics.areEqual(link, otherLink)) {
            return false;
        }
        String otherName = vodHome.name;
        String name = this.name;
        if (!Intrinsics.areEqual(name, otherName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a link hash of 2 and a name hash of 5 give 2 * 31 + 5 = 67.
        return this.name.hashCode() + (this.link.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendClosing(new StringBuilder("VodHome(link=").append(this.link).append(", name="), this.name, ')');
    }
}
