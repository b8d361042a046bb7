/*
 * Saved state for resuming FileConnection.openWriteScope. q stores the delivered object in result,
 * sets label's sign bit, and calls openWriteScope again with null and this object.
 */
package app.datastore2;

public final class StorageEditContinuation extends k6.c {
    public FileConnection store;
    public Object data;
    public Object block;
    public int label;
    public Object result;
    public final FileConnection owner;
    public WriteScope file;

    public StorageEditContinuation(FileConnection fileConnection, k6.c continuationImpl) {
        super(continuationImpl);
        this.owner = fileConnection;
    }

    @Override // k6.c
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.openWriteScope(null, this);
    }
}
