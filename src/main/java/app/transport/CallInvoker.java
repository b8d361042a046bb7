package app.transport;

import okhttp3.Request;

import okhttp3.Interceptor.Chain;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CallInvoker extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Request fragment;
    public final Chain item;

    public CallInvoker(Chain chain, Request apiRequest, Continuation continuation) {
        super(2, continuation);
        this.item = chain;
        this.fragment = apiRequest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy through create and runs it at once with Unit as the
        // resume value.
        CallInvoker callInvoker = (CallInvoker) create((CoroutineScope) obj, (Continuation) obj2);
        return callInvoker.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Request apiRequest = this.fragment;
        return new CallInvoker(this.item, apiRequest, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Never suspends: the result of proceed is returned directly, and any exception from it
        // reaches the caller.
        return this.item.proceed(this.fragment);
    }
}
