package app.navigation;

import app.base.TimeConfig;

import app.navigation.model.NavigationItem;

import s6.f_2;

/**
 * Value object keyed on navItem alone. Equality and hash both come from that item, so
 * NavigationItem's equals and hashCode decide them.
 */
public final class SelectNavigationItem extends TimeConfig {
    public final NavigationItem navItem;

    public SelectNavigationItem(NavigationItem navigationItem) {
        f_2.f(navigationItem, "navItem");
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
        if (!f_2.a(this.navItem, selectNavigationItem.navItem)) {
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
