/*
 * One function object whose invoke does one of four jobs picked by kind; first and second hold the
 * two objects that job needs, and the argument is cast to what that job expects. Kind 0 runs a
 * ScopeCancelHandler, hands the throwable to the MessageQueue's channel through o, and then fails
 * each StorageMessage it can still take from the queue. Kind 1 settles a q.i_2 either from a
 * throwable or from second.P(). Kind 2 records a reason and cancels a future, and any other kind
 * passes a constraint state on.
 */
package app.datastore2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ProducerScope;

public final class CallbackHandler extends s6.g implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackHandler(Object obj, int i, Object obj2) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                ((ScopeCancelHandler) this.first).invoke(th);
                MessageQueue messageQueue = (MessageQueue) this.second;
                messageQueue.messages.o(th, false);
                // Drain the queued messages and fail each of them
                e6.m_2 handled;
                e6.m_2 unit;
                // Loops until d() yields null or a B6.l_2 value, both treated as an empty queue.
                // Each real message goes to CancelledScopeHandler with the same throwable.
                do {
                    Object message = messageQueue.messages.d();
                    handled = null;
                    if (message instanceof B6.l_2) {
                        message = null;
                    }
                    unit = e6.m_2.a;
                    if (message != null) {
                        CancelledScopeHandler.INSTANCE.invoke(message, th);
                        handled = unit;
                    }
                } while (handled != null);
                return unit;
            case 1:
                Throwable th2 = (Throwable) obj;
                q.i_2 completer = (q.i_2) this.first;
                if (th2 != null) {
                    // A cancellation sets d and cancels the future with interruption allowed; a, b
                    // and c are cleared only when that cancel reports success. Any other throwable
                    // goes to b, and a null throwable counts as success, passing second.P() to a.
                    if (th2 instanceof CancellationException) {
                        completer.d = true;
                        q.k_2 future = completer.b;
                        if (future != null && future.u.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.b(th2);
                    }
                } else {
                    completer.a(((z6.B_2) this.second).P());
                }
                return e6.m_2.a;
            case 2:
                Throwable th3 = (Throwable) obj;
                // compareAndSet writes the reason only while c_2 still holds -256, so an earlier
                // reason is kept. The future is cancelled without interruption whatever the
                // throwable was.
                if (th3 instanceof androidx.work.impl.u_2) {
                    int reason = ((androidx.work.impl.u_2) th3).t;
                    ((y0.x_2) this.first).c_2.compareAndSet(-256, reason);
                }
                ((ListenableFuture) this.second).cancel(false);
                return e6.m_2.a;
            default:
                androidx.work.impl.constraints.c constraintState = (androidx.work.impl.constraints.c) obj;
                s6.f_2.f(constraintState, "it");
                ((z6.l0_2) this.first).f(null);
                ((ProducerScope) this.second).e(constraintState);
                return e6.m_2.a;
        }
    }
}
