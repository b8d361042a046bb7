/*
 * Immutable holder of a list of navigation items with value semantics. Two instances are equal
 * exactly when their lists are equal, and the hash and text form come from the list alone. The
 * list reference is stored as given, so later changes to that list show through in this object.
 */
package app.navigation;

import app.base.TimeConfig;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PopulateNavigationWithItems extends TimeConfig {
    public final List navItems;

    /**
     * A null list fails here, with the Kotlin intrinsic's NullPointerException naming navItems, so
     * hashCode and toString never meet a null field.
     */
    public PopulateNavigationWithItems(List list) {
        Intrinsics.checkNotNullParameter(list, "navItems");
        this.navItems = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopulateNavigationWithItems)) {
            return false;
        }
        PopulateNavigationWithItems populateNavigationWithItems = (PopulateNavigationWithItems) obj;
        if (!Intrinsics.areEqual(this.navItems, populateNavigationWithItems.navItems)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.navItems.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PopulateNavigationWithItems(navItems=");
        sb.append(this.navItems);
        sb.append(')');
        return sb.toString();
    }
}
