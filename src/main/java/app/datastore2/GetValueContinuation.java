package app.datastore2;

/**
 * Saves the state of readState across suspension. invokeSuspend records the result, sets label's sign bit and
 * re-enters readState.
 */
public final class GetValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public kotlin.jvm.internal.Ref.ObjectRef ref;
    public Object result;
    public final LiveSource owner;

    public GetValueContinuation(LiveSource liveSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = liveSource;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readState(null, false, this);
    }
}
