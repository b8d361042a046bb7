package app.datastore2;

import java.io.FileInputStream;

/**
 * Keeps the open stream and data of ReadScope.readData across suspension. invokeSuspend sets label's sign bit
 * and resumes readData.
 */
public final class ReadFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object data;
    public int label;
    public final ReadScope outer;
    public Object result;
    public FileInputStream stream;

    public ReadFileContinuation(ReadScope readScope, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = readScope;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReadScope.readData(this.outer, this);
    }
}
