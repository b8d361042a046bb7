/*
 * Saved state for resuming LiveSource.readState. q stores the delivered object in result, sets
 * label's sign bit, and calls readState again with null, false and this object.
 */
package app.datastore2;

public final class GetValueContinuation extends k6.c {
    public int label;
    public s6.p_2 ref;
    public Object result;
    public final LiveSource owner;

    public GetValueContinuation(LiveSource liveSource, k6.c continuationImpl) {
        super(continuationImpl);
        this.owner = liveSource;
    }

    @Override // k6.c
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readState(null, false, this);
    }
}
