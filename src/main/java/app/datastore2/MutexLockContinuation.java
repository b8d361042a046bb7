package app.datastore2;

import kotlinx.coroutines.sync.Mutex;

/**
 * Keeps the mutex and data across suspension of R. q stores the result, sets label's sign bit and
 * re-enters R.
 */
public final class MutexLockContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public D3.t_2 store;
    public Mutex mutex;
    public Object data;
    public final D3.t_2 owner;

    public MutexLockContinuation(D3.t_2 runner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = runner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.R(this);
    }
}
