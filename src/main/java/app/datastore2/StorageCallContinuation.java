package app.datastore2;

/**
 * Holds the state of openReadScope across suspension. q stores the result, sets label's sign bit
 * and calls openReadScope again.
 */
public final class StorageCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean flag;
    public int label;
    public final FileConnection owner;
    public FileConnection outer;
    public Object result;
    public ReadScope storage;

    public StorageCallContinuation(FileConnection fileConnection, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = fileConnection;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.openReadScope(null, this);
    }
}
