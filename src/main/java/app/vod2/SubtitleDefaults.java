/*
 * Holds a shared Subtitle labelled "No Subtitle" with an empty link.
 */
package app.vod2;

public abstract class SubtitleDefaults {

    public static final Subtitle noSubtitle = new Subtitle(
            "No Subtitle",
            ""
    );

}
