/*
 * Coroutine body that boxes the current value of a shared IntRef and passes it to a
 * SplashCallback. create copies the callback and ref into an instance tied to a new continuation.
 * invoke creates and runs that instance, and invokeSuspend never suspends.
 */
package net.zendezo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import app.splash.SplashCallback;

public final class ReportIntProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashCallback callback;
    public final Ref.IntRef progress;

    public ReportIntProgressCoroutine(SplashCallback callback, Ref.IntRef progress, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.progress = progress;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportIntProgressCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportIntProgressCoroutine(this.callback, this.progress, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result, so progress is reported only on success.
        ResultKt.throwOnFailure(obj);
        // Reads progress.element at execution time, so later writes by the producer before this
        // runs are what the callback sees.
        this.callback.invoke(new Integer(this.progress.element));
        return Unit.INSTANCE;
    }
}
