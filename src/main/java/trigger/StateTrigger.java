package trigger;

/**
 * What last changed a player state (app.player.state.PlayerState.stateTrigger): each kind is one
 * app.player.state action (ClickAction, ErrorAction, BackAction, DismissAction).
 */
public abstract class StateTrigger {
}
