/*
 * Coroutine body that reports a general Exception to a SplashCallback as text. create rebinds the
 * captured callback and exception to a new continuation. invoke creates and runs that copy at
 * once, and invokeSuspend completes in a single step.
 */
package net.zendezo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.splash.SplashCallback;

public final class GeneralExceptionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashCallback callback;
    public final Exception exception;

    public GeneralExceptionCoroutine(SplashCallback exceptionAction, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.callback = exceptionAction;
        this.exception = exception;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((GeneralExceptionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GeneralExceptionCoroutine(this.callback, this.exception, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume is rethrown here, and in that case the callback is not called.
        ResultKt.throwOnFailure(obj);
        // Example: a message of "timeout" yields "GeneralException : timeout", and a null message
        // yields "GeneralException : null" through Java string concatenation.
        this.callback.invoke("GeneralException : " + this.exception.getMessage());
        return Unit.INSTANCE;
    }
}
