/*
 * Stand-in for androidx.hilt.work.WorkerAssistedFactory (androidx.hilt:hilt-work is not served): the
 * factory a worker's assisted factory extends; it builds the worker from WorkManager's two arguments.
 */
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context context, WorkerParameters parameters);
}
