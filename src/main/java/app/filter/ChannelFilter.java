/*
 * Holds an immutable id and name pair that implements KeyboardFilter, with value equality over
 * both fields, so separately built filters with the same strings count as one filter.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilderHelper;

public final class ChannelFilter implements app.keyboard.model.KeyboardFilter {
    public final String filterId;
    public final String filterName;

    public ChannelFilter(String id, String name) {
        // Both values must be non-null because the Kotlin check fails at construction otherwise,
        // which lets hashCode call hashCode on them without null tests.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.filterId = id;
        this.filterName = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelFilter)) {
            return false;
        }
        ChannelFilter channelFilter = (ChannelFilter) obj;
        String otherId = channelFilter.filterId;
        String id = this.filterId;
        // Identity is checked first, then id, then name, so ChannelFilter("0", "All") equals any
        // other instance built from those two strings.
        if (!Intrinsics.areEqual(id, otherId)) {
            return false;
        }
        String otherName = channelFilter.filterName;
        String name = this.filterName;
        if (!Intrinsics.areEqual(name, otherName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mirrors equals with the id hash times 31 plus the name hash, so equal filters always get
        // equal hashes.
        return this.filterName.hashCode() + (this.filterId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendClosing(new StringBuilder("Filter(id=").append(this.filterId).append(", name="), this.filterName, ')');
    }
}
