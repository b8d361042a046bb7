/*
 * Holds two global mutable lists of filters, each seeded with its own "All" filter with id "0".
 */
package app.filter;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class FilterLists {
    /**
     * These entries are separate instances from FilterDefaults.allFilter, but they compare equal
     * to it by value.
     */
    public static final ArrayList filters = CollectionsKt.arrayListOf(new ChannelFilter[]{new ChannelFilter("0", "All")});
    public static final ArrayList subFilters = CollectionsKt.arrayListOf(new ChannelFilter[]{new ChannelFilter("0", "All")});
}
