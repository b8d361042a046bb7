package common;

/**
 * An action sent to the VOD player's view model (app.player2.PlayerViewModel.onAction): a new video
 * URL, a seek position, the subtitle list, the chosen subtitle or the resize counter.
 */
public abstract class EntityDeleteAdapterBase {
}
