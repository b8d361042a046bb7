/*
 * Coroutine body that sends the text of a MalformedURLException to a SplashCallback. create copies
 * the callback and exception into an instance tied to the new continuation. invoke creates and
 * immediately runs that instance, and invokeSuspend completes without a suspension point.
 */
package net.zendezo;

import java.net.MalformedURLException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.splash.SplashCallback;

public final class MalformedUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashCallback callback;
    public final MalformedURLException exception;

    public MalformedUrlCoroutine(SplashCallback callback, MalformedURLException exception, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.exception = exception;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MalformedUrlCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MalformedUrlCoroutine(this.callback, this.exception, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed to the coroutine is rethrown, so the callback only sees a
        // successful resume.
        ResultKt.throwOnFailure(obj);
        // Example: a message of "no protocol" produces "MalformedURLException : no protocol", and
        // a null message produces "MalformedURLException : null".
        this.callback.invoke("MalformedURLException : " + this.exception.getMessage());
        return Unit.INSTANCE;
    }
}
