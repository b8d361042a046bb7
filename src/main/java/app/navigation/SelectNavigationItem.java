/*
 * Immutable holder of one NavigationItem with value semantics: equality, hash and text form all
 * come from that single item.
 */
package app.navigation;

import app.base.TimeConfig;

import app.tv.menu.NavigationItem;

import kotlin.jvm.internal.Intrinsics;

public final class SelectNavigationItem extends TimeConfig {
    public final NavigationItem navItem;

    /**
     * A null item fails at construction with an exception naming navItem. That guarantees that
     * hashCode, which calls navItem.hashCode() directly, never dereferences null.
     */
    public SelectNavigationItem(NavigationItem navigationItem) {
        Intrinsics.checkNotNullParameter(navigationItem, "navItem");
        this.navItem = navigationItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectNavigationItem)) {
            return false;
        }
        SelectNavigationItem selectNavigationItem = (SelectNavigationItem) obj;
        if (!Intrinsics.areEqual(this.navItem, selectNavigationItem.navItem)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.navItem.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectNavigationItem(navItem=");
        sb.append(this.navItem);
        sb.append(')');
        return sb.toString();
    }
}
