/*
 * Four stateless singleton header events; without an equals override each equals only itself, so
 * callers tell them apart by reference.
 */
package app.event;

import com.app.core.domain.event.header.ActionHeaderEvent;

public final class HeaderEventTypes implements ActionHeaderEvent {
    public static final HeaderEventTypes primary = new HeaderEventTypes();
    public static final HeaderEventTypes secondary = new HeaderEventTypes();
    public static final HeaderEventTypes tertiary = new HeaderEventTypes();
    public static final HeaderEventTypes quaternary = new HeaderEventTypes();
}
