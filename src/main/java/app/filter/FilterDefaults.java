/*
 * Exposes one shared default filter with id "0" and name "All".
 */
package app.filter;

public abstract class FilterDefaults {
    public static final ChannelFilter allFilter = new ChannelFilter("0", "All");
}
