package app.filter;

import java.util.ArrayList;

import kotlin.collections.m_2;

public abstract class FilterLists {
    /**
     * Each list is built from its own "All" filter with id "0".
     */
    public static final ArrayList filters = m_2.G(new ChannelFilter[]{new ChannelFilter("0", "All")});
    public static final ArrayList subFilters = m_2.G(new ChannelFilter[]{new ChannelFilter("0", "All")});
}
