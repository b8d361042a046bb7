package app.datastore2;

/**
 * Holds the flow and data of lockAndRun across suspension. invokeSuspend sets label's sign bit and re-enters
 * it.
 */
public final class ReadStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public H6.b_2 flow;
    public int label;
    public final ProcessCoordinator owner;
    public Object result;
    public Object data;

    public ReadStateContinuation(ProcessCoordinator processCoordinator, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = processCoordinator;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.lockAndRun(null, this);
    }
}
