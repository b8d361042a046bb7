/*
 * Saved state for resuming WriteScope.writeData. q stores the delivered object in data, sets
 * label's sign bit, and calls writeData again with null and this object.
 */
package app.datastore2;

import java.io.FileOutputStream;

public final class FileWriteContinuation extends k6.c {
    public FileOutputStream stream;
    public FileOutputStream tempStream;
    public int label;
    public final WriteScope owner;
    public Object data;

    public FileWriteContinuation(WriteScope writeScope, k6.c continuationImpl) {
        super(continuationImpl);
        this.owner = writeScope;
    }

    @Override // k6.c
    public final Object q(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeData(null, this);
    }
}
