/*
 * Coroutine body that hands a File to a SplashCallback. create copies the captured callback and
 * file into a fresh instance bound to the given continuation. invoke builds such an instance and
 * runs it at once, and invokeSuspend finishes in one step with no suspension point.
 */
package net.zendezo;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.splash.SplashCallback;

public final class FileResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashCallback callback;
    public final File file;

    public FileResultCoroutine(SplashCallback callback, File file, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.callback = callback;
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FileResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileResultCoroutine(this.callback, this.file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure, so the callback runs only on a
        // successful resume.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.file);
        return Unit.INSTANCE;
    }
}
