/*
 * Coroutine body that hands an ApiRequest to Chain.proceed and returns whatever proceed returns.
 * Through create and invoke, each run gets a fresh instance holding the same chain and request.
 */
package app.transport;

import D3.ApiRequest;

import O6.Chain;

import a.ResultKt;

import e6.Unit;

import j6.CoroutineSingletons;

import k6.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CallInvoker extends SuspendLambda implements Function2 {

    public final ApiRequest fragment;
    public final Chain item;

    public CallInvoker(Chain chain, ApiRequest apiRequest, Continuation continuation) {
        super(2, continuation);
        this.item = chain;
        this.fragment = apiRequest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope passed in is cast but not kept, because create ignores its first argument.
        CallInvoker callInvoker = (CallInvoker) create((CoroutineScope) obj, (Continuation) obj2);
        return callInvoker.invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApiRequest apiRequest = this.fragment;
        return new CallInvoker(this.item, apiRequest, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.A(obj);
        // There is no suspension point: proceed runs directly inside invokeSuspend, and its value
        // becomes the coroutine's result.
        return this.item.proceed(this.fragment);
    }
}
