/*
 * A disposable handle that removes its runnable from the holder's handler, so a post still pending
 * never runs.
 */
package app.mainthread;

import kotlinx.coroutines.DisposableHandle;

import z6.p0_2;

public final class RemoveCallbackHandle implements DisposableHandle {
    public final HandlerHolder holder;
    public final p0_2 runnable;

    public RemoveCallbackHandle(HandlerHolder holder, p0_2 runnable) {
        this.holder = holder;
        this.runnable = runnable;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        // Android's removeCallbacks does nothing when the runnable is no longer queued, so repeat
        // calls are harmless.
        this.holder.handler.removeCallbacks(this.runnable);
    }

}
