/*
 * Tracks per-work timers in two maps keyed by WorkGenerationalId, with one lock guarding both.
 * stopTimer clears a work's timer entry and its start time together.
 */
package androidx.work.impl.utils;

import androidx.work.Logger;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.HashMap;

import androidx.work.RunnableScheduler;

public final class WorkTimer {
    public static final String TAG = Logger.tagWithPrefix("WorkTimer");
    public final RunnableScheduler taskExecutor;

    public final HashMap timerRunnables = new HashMap();
    public final HashMap startTimes = new HashMap();
    /**
     * stopTimer reads and changes both maps only while holding this lock, so the two maps cannot
     * be seen half-updated by another thread that also takes it.
     */
    public final Object lock = new Object();

    public WorkTimer(RunnableScheduler taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    public final void stopTimer(WorkGenerationalId workSpecId) {
        synchronized (lock) {
            // The start time is dropped only when a timer entry existed, so stopping an unknown or
            // already-stopped id does nothing and logs nothing.
            if (timerRunnables.remove(workSpecId) != null) {
                Logger.get().debug(TAG, "Stopping timer for " + workSpecId);
                startTimes.remove(workSpecId);
            }
        }
    }
}
