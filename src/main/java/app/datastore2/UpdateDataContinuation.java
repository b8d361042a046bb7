/*
 * Saved state for resuming LiveSource.readDataInternal. Unlike its sibling classes, q marks the
 * resume in flags rather than label, then calls readDataInternal with outer, false and this
 * object.
 */
package app.datastore2;

import java.io.Serializable;

public final class UpdateDataContinuation extends k6.c {
    public Object data;
    public int flags;
    public Serializable key;
    public Object owner;
    public s6.q_2 ref;
    public Object result;
    public int counter;
    public final LiveSource outer;
    public boolean sawOwner;

    public UpdateDataContinuation(LiveSource liveSource, k6.c continuationImpl) {
        super(continuationImpl);
        this.outer = liveSource;
    }

    @Override // k6.c
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.flags |= Integer.MIN_VALUE;
        return LiveSource.readDataInternal(this.outer, false, this);
    }
}
