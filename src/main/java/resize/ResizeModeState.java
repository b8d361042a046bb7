package resize;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The resize toasts of a player screen: the activity that shows them, and whether the next mode is
 * applied without one (the first, mode 0, comes when the player opens).
 */
public final class ResizeModeState {
    public final AppCompatActivity activity;
    public boolean skipNext = true;

    public ResizeModeState(AppCompatActivity activity) {
        this.activity = activity;
    }
}
