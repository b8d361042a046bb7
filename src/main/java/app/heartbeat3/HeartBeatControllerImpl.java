package app.heartbeat3;

import android.content.Context;

import com.google.android.gms.tasks.zzw;
import com.google.firebase.heartbeatinfo.HeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.inject.Provider;

import com.google.android.gms.common.internal.Preconditions;

import core.AttributeReader;
import core.LazyStorage;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * All storage work runs on the executor in HeartbeatTask, which synchronizes on this instance.
 */
public final class HeartBeatControllerImpl implements HeartBeatController, HeartBeatInfo {
    public final LazyStorage storageProvider;

    public final Executor executor;

    public final Set consumers;

    public final Provider userAgentProvider;

    public final Context context;

    public HeartBeatControllerImpl(Context context, String str, Set set, Provider provider, Executor executor) {
        super();
        this.storageProvider = new LazyStorage(context, str);
        this.consumers = set;
        this.executor = executor;
        this.userAgentProvider = provider;
        this.context = context;
    }

    @Override
    public final zzw getHeartBeatsHeader() {
        // When not ready, the task completes at once with an empty string and storage is never
        // read.
        if (!AttributeReader.isReady(this.context)) {
            zzw task = new zzw();
            task.zzb("");
            return task;
        }
        HeartbeatTask headerTask = new HeartbeatTask(0, this);
        Executor executor = this.executor;
        Preconditions.checkNotNull(executor, "Executor must not be null");
        zzw task = new zzw();
        executor.execute(new com.google.android.gms.tasks.zzz(task, headerTask));
        return task;
    }

    public final void recordHeartbeat() {
        // With no consumers, or when not ready, nothing is recorded. The completed task is
        // discarded.
        if (this.consumers.size() <= 0) {
            new zzw().zzb(null);
            return;
        }
        if (!AttributeReader.isReady(this.context)) {
            new zzw().zzb(null);
            return;
        }
        HeartbeatTask recordTask = new HeartbeatTask(1, this);
        Executor executor = this.executor;
        Preconditions.checkNotNull(executor, "Executor must not be null");
        zzw task = new zzw();
        // The task is not returned, so callers cannot observe when the record finishes or fails.
        executor.execute(new com.google.android.gms.tasks.zzz(task, recordTask));
    }
}
