/*
 * Executor that runs each submitted Runnable by posting it to an Android Handler. The Handler is
 * either the main-thread handler held by a WorkManagerTaskExecutor or one this class builds on the
 * main looper.
 */
package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;


import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    // 0: post through the holder's handler, 1: post to a main-looper handler
    public final int mode;
    /**
     * Holds the WorkManagerTaskExecutor in mode 0 and a Handler in mode 1, and execute casts it
     * according to the mode.
     */
    public final Object target;

    public MainThreadExecutor(WorkManagerTaskExecutor target) {
        mode = 0;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                ((Handler) ((WorkManagerTaskExecutor) target).mMainThreadHandler).post(runnable);
                break;
            default:
                ((Handler) target).post(runnable);
                break;
        }
    }

    public MainThreadExecutor() {
        mode = 1;
        // Built on the main looper, so runnables posted through it run on the main thread.
        target = new Handler(Looper.getMainLooper());
    }
}
