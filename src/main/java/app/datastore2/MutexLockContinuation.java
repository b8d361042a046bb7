/*
 * Saved state for resuming the owner's R. q stores the delivered object in data, sets label's sign
 * bit, and calls R again with this object; store and mutex are kept as fields.
 */
package app.datastore2;

import kotlinx.coroutines.sync.Mutex;

public final class MutexLockContinuation extends k6.c {
    public int label;
    public D3.t_2 store;
    public Mutex mutex;
    public Object data;
    public final D3.t_2 owner;

    public MutexLockContinuation(D3.t_2 runner, k6.c continuationImpl) {
        super(continuationImpl);
        this.owner = runner;
    }

    @Override // k6.c
    public final Object q(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.R(this);
    }
}
