// Stand-in for androidx.hilt:hilt-work's WorkerAssistedFactory (the library is not served):
// the factory type that workfactory.InjectingWorkerFactory calls for each worker class.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
  T create(Context appContext, WorkerParameters parameters);
}
