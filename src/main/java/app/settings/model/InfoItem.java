/*
 * A key/value pair for displaying an info row, compared by value.
 */
package app.settings.model;

import kotlin.jvm.internal.Intrinsics;

public final class InfoItem {

    public final String key;

    public final String value;

    public InfoItem(String title, String value) {
        this.key = title;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InfoItem)) return false;
        InfoItem item = (InfoItem) o;
        // equals tolerates null fields through Intrinsics.areEqual. hashCode below calls hashCode
        // on both fields directly, so key and value must be non-null before hashing.
        return Intrinsics.areEqual(key, item.key) && Intrinsics.areEqual(value, item.value);
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode();
        result = 31 * result + value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The key is printed under the label "title", matching the constructor's parameter name.
        return "Info(title=" + key + ", value=" + value + ")";
    }
}
