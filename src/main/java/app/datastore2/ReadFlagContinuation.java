package app.datastore2;

/**
 * Holds the flow and flag of tryLockAndRun across suspension. invokeSuspend sets label's sign bit and
 * re-enters it.
 */
public final class ReadFlagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public H6.b_2 flow;
    public boolean flag;
    public int label;
    public final ProcessCoordinator owner;
    public Object result;

    public ReadFlagContinuation(ProcessCoordinator processCoordinator, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = processCoordinator;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.tryLockAndRun(null, this);
    }
}
