/*
 * Marker VodType with no fields, with one shared instance kept in a static field.
 */
package app.vod2;


public final class EmptyItem extends VodType {

    public static final EmptyItem instance = new EmptyItem();

}
