/*
 * Saved state for resuming FileConnection.openReadScope. q stores the delivered object in result,
 * sets label's sign bit, and calls openReadScope again with null and this object.
 */
package app.datastore2;

public final class StorageCallContinuation extends k6.c {
    public boolean flag;
    public int label;
    public final FileConnection owner;
    public FileConnection outer;
    public Object result;
    public ReadScope storage;

    public StorageCallContinuation(FileConnection fileConnection, k6.c continuationImpl) {
        super(continuationImpl);
        this.owner = fileConnection;
    }

    @Override // k6.c
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.openReadScope(null, this);
    }
}
