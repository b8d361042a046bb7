/*
 * Immutable holder of one boolean focus flag. Equality compares the flag and nothing else.
 */
package app.navigation;

import app.base.TimeConfig;

public final class SetNavigationHasFocus extends TimeConfig {
    public final boolean hasFocus;

    public SetNavigationHasFocus(boolean z) {
        this.hasFocus = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetNavigationHasFocus)) {
            return false;
        }
        return this.hasFocus == ((SetNavigationHasFocus) obj).hasFocus;
    }

    public final int hashCode() {
        // These are the same two values Boolean.hashCode gives: 1231 for true and 1237 for false.
        return this.hasFocus ? 1231 : 1237;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SetNavigationHasFocus(hasFocus=");
        sb.append(this.hasFocus);
        sb.append(')');
        return sb.toString();
    }
}
