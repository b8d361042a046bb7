/*
 * Saved state holding an items collection and an iterator. q stores the delivered object in
 * result, sets label's sign bit, and calls R6.l_2.a with two nulls and this object.
 */
package app.datastore2;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class IteratorContinuation extends k6.c {
    public Serializable items;
    public Iterator iterator;
    public int label;
    public Object result;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // k6.c
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return R6.l_2.a(null, null, this);
    }
}
