/*
 * Adapts an i_2 continuation to the CancellableContinuation and Waiter interfaces while also
 * holding the Mutex2 it waits on. The context, cancellation registration, k and y calls forward
 * unchanged to the wrapped continuation. The two resume paths, m and o, also clear the mutex's
 * owner field. Both of them ignore their Function3 argument and build their own handler.
 */
package app.sync;

import E6.t_2;
import E6.v_2;

import app.mainthread.DispatchFunction;

import app.producer.ResumeHandler;

import e6.m_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Waiter;

import z6.i_2;

public final class SemaphoreContinuation implements CancellableContinuation, Waiter {
    public final i_2 continuation;
    public final Mutex2 semaphore;

    public SemaphoreContinuation(Mutex2 mutex2, i_2 cancellableContinuation) {
        this.semaphore = mutex2;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.x;
    }

    @Override
    public final void invokeOnCancellation(t_2 segment, int i) {
        this.continuation.c(segment, i);
    }

    @Override
    public final void k(Object obj) {
        this.continuation.k(obj);
    }

    @Override
    public final v_2 m(Object obj, Function3 function3) {
        m_2 unit = (m_2) obj;
        Mutex2 mutex2 = this.semaphore;
        // The value must be an m_2, or the cast above throws. The ResumeHandler is built from the
        // mutex and this wrapper.
        v_2 symbol = this.continuation.G(unit, new ResumeHandler(mutex2, 1, this));
        // The owner is cleared only when G returns non-null. The result goes back to the caller
        // either way.
        if (symbol != null) {
            Mutex2.OWNER_UPDATER.set(mutex2, null);
        }
        return symbol;
    }

    @Override
    public final void o(Object obj, Function3 function3) {
        m_2 unit = m_2.a;
        // Here the owner is cleared before resuming. On cancellation, the CancelHandler of kind 1
        // passes the cause to the DispatchFunction built from the semaphore and this wrapper. The
        // resume mode comes from the continuation's own v field.
        Mutex2.OWNER_UPDATER.set(this.semaphore, null);
        DispatchFunction dispatchFunction = new DispatchFunction(this.semaphore, 3, this);
        this.continuation.D(unit, this.continuation.v, new CancelHandler(1, dispatchFunction));
    }

    @Override
    public final void y(Object obj) {
        this.continuation.y(obj);
    }
}
