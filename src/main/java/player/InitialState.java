package player;

import com.app.core.player.ZinaPlayerState;

/** The player state before anything was prepared. */
public final class InitialState implements ZinaPlayerState {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
    }

    @Override
    public String toString() {
        return "INITIAL";
    }
}
