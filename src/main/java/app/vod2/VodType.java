package app.vod2;

/**
 * What a VOD card opens: a movie or series, a continue-watching movie or series, a whole category
 * ("See More") or nothing. The subclasses are the card kinds.
 */
public abstract class VodType {
}
