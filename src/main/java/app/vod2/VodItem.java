package app.vod2;

/**
 * Base of every item a VOD card shows: movies, series and the shared home-row model.
 */
public abstract class VodItem {
}
