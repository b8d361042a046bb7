package app.datastore2;

import java.io.Serializable;

/**
 * Holds the locals of readDataInternal across suspension. q stores the resumed result and calls
 * back into it with this object.
 */
public final class UpdateDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object data;
    public int flags;
    public Serializable key;
    public Object owner;
    public s6.q_2 ref;
    public Object result;
    public int counter;
    public final LiveSource outer;
    public boolean sawOwner;

    public UpdateDataContinuation(LiveSource liveSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = liveSource;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.flags |= Integer.MIN_VALUE;
        return LiveSource.readDataInternal(this.outer, false, this);
    }
}
