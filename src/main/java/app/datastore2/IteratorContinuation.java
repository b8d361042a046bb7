package app.datastore2;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

/**
 * Keeps the iterator and items across suspension. invokeSuspend sets label's sign bit and re-enters R6.l_2.a
 * with null arguments.
 */
public final class IteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Serializable items;
    public Iterator iterator;
    public int label;
    public Object result;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return R6.l_2.a(null, null, this);
    }
}
