package app.datastore2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ProducerScope;

public final class CallbackHandler extends kotlin.jvm.internal.Lambda implements Function1 {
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
                messageQueue.messages.close(th);
                // Drain the queued messages and fail each of them
                kotlin.Unit handled;
                kotlin.Unit unit;
                do {
                    // The loop stops once d() yields null or a ChannelResult.Failed, which is treated as no
                    // message.
                    Object message = messageQueue.messages.d();
                    handled = null;
                    if (message instanceof kotlinx.coroutines.channels.ChannelResult.Failed) {
                        message = null;
                    }
                    unit = kotlin.Unit.INSTANCE;
                    if (message != null) {
                        CancelledScopeHandler.INSTANCE.invoke(message, th);
                        handled = unit;
                    }
                } while (handled != null);
                return unit;
            case 1:
                Throwable th2 = (Throwable) obj;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.first;
                // A cancellation sets d, and clears a, b and c only if cancelling the future
                // succeeds. Other errors go to setException(th2), and success passes getCompleted() of the second
                // object.
                if (th2 != null) {
                    if (th2 instanceof CancellationException) {
                        completer.d = true;
                        q.k_2 future = completer.b;
                        if (future != null && future.u.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.setException(th2);
                    }
                } else {
                    completer.set(((kotlinx.coroutines.Deferred) this.second).getCompleted());
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Throwable th3 = (Throwable) obj;
                // Only a u_2 cause stores its reason, and only while the value is still -256. The
                // future is cancelled either way, without interrupting.
                if (th3 instanceof androidx.work.impl.u_2) {
                    int reason = ((androidx.work.impl.u_2) th3).t;
                    ((y0.x_2) this.first).c_2.compareAndSet(-256, reason);
                }
                ((ListenableFuture) this.second).cancel(false);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.work.impl.constraints.c constraintState = (androidx.work.impl.constraints.c) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constraintState, "it");
                ((kotlinx.coroutines.Job) this.first).cancel((java.util.concurrent.CancellationException) null);
                ((ProducerScope) this.second).e(constraintState);
                return kotlin.Unit.INSTANCE;
        }
    }
}
