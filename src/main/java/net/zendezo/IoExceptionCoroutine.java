/*
 * Coroutine body that passes an IOException's message to a SplashCallback as a prefixed string.
 * create makes a copy bound to the given continuation, invoke runs that copy immediately, and
 * invokeSuspend does its work without suspending.
 */
package net.zendezo;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.splash.SplashCallback;

public final class IoExceptionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashCallback callback;
    public final IOException exception;

    public IoExceptionCoroutine(SplashCallback callback, IOException iOException, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.exception = iOException;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((IoExceptionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IoExceptionCoroutine(this.callback, this.exception, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure the coroutine was resumed with before the callback is reached.
        ResultKt.throwOnFailure(obj);
        // Example: a message of "closed" becomes "IOException : closed", and a null message
        // becomes "IOException : null".
        this.callback.invoke("IOException : " + this.exception.getMessage());
        return Unit.INSTANCE;
    }
}
