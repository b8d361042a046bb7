/*
 * Immutable wrapper around one value, with three shared instances built from the strings live,
 * movies and tv_show.
 */
package app.heartbeat2;

public final class ContentType {
    public final Object state;

    public static final ContentType LIVE = new ContentType("live");
    public static final ContentType MOVIES = new ContentType("movies");
    public static final ContentType TV_SHOW = new ContentType("tv_show");

    public ContentType(Object o) {
        state = o;
    }
}
