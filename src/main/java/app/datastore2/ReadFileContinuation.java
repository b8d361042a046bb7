/*
 * Saved state for resuming the static ReadScope.readData. q stores the delivered object in result,
 * sets label's sign bit, and calls readData with outer and this object.
 */
package app.datastore2;

import java.io.FileInputStream;

public final class ReadFileContinuation extends k6.c {
    public Object data;
    public int label;
    public final ReadScope outer;
    public Object result;
    public FileInputStream stream;

    public ReadFileContinuation(ReadScope readScope, k6.c continuationImpl) {
        super(continuationImpl);
        this.outer = readScope;
    }

    @Override // k6.c
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReadScope.readData(this.outer, this);
    }
}
