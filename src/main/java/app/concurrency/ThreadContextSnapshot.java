/*
 * Pairs a coroutine context with two equal-length arrays, elements and values, sized by the
 * constructor argument; the public size field is not set there and starts at 0.
 */
package app.concurrency;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

public final class ThreadContextSnapshot {
    public final CoroutineContext context;
    public final ThreadContextElement[] elements;
    public int size;
    public final Object[] values;

    public ThreadContextSnapshot(int size, CoroutineContext context) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new ThreadContextElement[size];
    }
}
