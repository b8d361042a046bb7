/*
 * Exposes heartbeat recording and retrieval to callers. Each operation is handed to the injected
 * executor as a HeartbeatTask, which works on the lazily created storage while holding this
 * controller's lock. Recording stores a timestamp with the current user-agent string, and
 * retrieval drains all stored records into a compressed, encoded payload.
 */
package app.heartbeat3;

import android.content.Context;

import com.google.android.gms.tasks.i_2;
import com.google.firebase.heartbeatinfo.HeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.inject.Provider;

import common.Checks;

import core.AttributeReader;
import core.LazyStorage;

import java.util.Set;
import java.util.concurrent.Executor;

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
    public final i_2 a() {
        // When AttributeReader reports the context not ready, no work is scheduled and the result
        // is finished at once with an empty string instead of a payload.
        if (!AttributeReader.isReady(this.context)) {
            i_2 task = new i_2();
            task.e("");
            return task;
        }
        HeartbeatTask headerTask = new HeartbeatTask(0, this);
        Executor executor = this.executor;
        Checks.notNull(executor, "Executor must not be null");
        i_2 task = new i_2();
        executor.execute(new com.google.android.gms.tasks.e_2(task, headerTask));
        return task;
    }

    public final void recordHeartbeat() {
        // With no registered consumer there is nothing to report to, so recording is skipped; the
        // readiness check below skips it the same way.
        if (this.consumers.size() <= 0) {
            new i_2().e(null);
            return;
        }
        if (!AttributeReader.isReady(this.context)) {
            new i_2().e(null);
            return;
        }
        HeartbeatTask recordTask = new HeartbeatTask(1, this);
        Executor executor = this.executor;
        Checks.notNull(executor, "Executor must not be null");
        i_2 task = new i_2();
        executor.execute(new com.google.android.gms.tasks.e_2(task, recordTask));
    }
}
