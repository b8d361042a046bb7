package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import com.app.core.domain.event.header.ActionHeaderEvent;
import com.app.core.presentation.main.event.header.ActionEventListener;

/**
 * Hands the header actions the server sends to the screen that listens now, on the main thread.
 */
public final class CommandDispatcher {
    /** The screen that takes header actions; each screen sets itself when it starts. */
    public volatile ActionEventListener listener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void dispatch(ActionHeaderEvent event) {
        mainHandler.post(() -> {
            ActionEventListener current = listener;
            if (current != null) {
                current.onActionEvent(event);
            }
        });
    }
}
