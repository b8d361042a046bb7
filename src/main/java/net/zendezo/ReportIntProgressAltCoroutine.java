/*
 * Coroutine body that reports an integer progress value to a SplashCallback. create rebinds the
 * callback and the shared IntRef to a new continuation. invoke builds and runs that copy, and
 * invokeSuspend completes in one step.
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

public final class ReportIntProgressAltCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashCallback callback;
    /**
     * Shared with the code that updates progress, so this holds a reference to a counter and not a
     * snapshot of it.
     */
    public final Ref.IntRef progress;

    public ReportIntProgressAltCoroutine(SplashCallback splashCallback, Ref.IntRef progress, Continuation continuation) {
        super(2, continuation);
        this.callback = splashCallback;
        this.progress = progress;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportIntProgressAltCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportIntProgressAltCoroutine(this.callback, this.progress, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The value is read when the body runs, not when the coroutine is built. Example: if the
        // ref holds 40 at launch and 55 by the time this runs, the callback receives 55.
        this.callback.invoke(new Integer(this.progress.element));
        return Unit.INSTANCE;
    }
}
