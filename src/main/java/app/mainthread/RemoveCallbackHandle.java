package app.mainthread;

import kotlinx.coroutines.DisposableHandle;

import java.lang.Runnable;

/**
 * Cancels the posted runnable if it is still pending. One already running is not stopped, and a
 * second dispose does nothing.
 */
public final class RemoveCallbackHandle implements DisposableHandle {
    public final HandlerHolder holder;
    public final Runnable runnable;

    public RemoveCallbackHandle(HandlerHolder holder, Runnable runnable) {
        this.holder = holder;
        this.runnable = runnable;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        this.holder.handler.removeCallbacks(this.runnable);
    }

}
