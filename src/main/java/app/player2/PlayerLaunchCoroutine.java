/*
 * Coroutine body that runs in a given CoroutineScope, starts two child coroutines for a
 * PlayerBaseFragment (one from ObserveEventsCoroutine, one from CollectPlayerStateCoroutine) and
 * then finishes.
 */
package app.player2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PlayerLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope, written by create and read by invokeSuspend.
     */
    public Object scope;
    public final PlayerBaseFragment fragment;

    public PlayerLaunchCoroutine(PlayerBaseFragment playerBaseFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = playerBaseFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlayerLaunchCoroutine playerLaunchCoroutine = new PlayerLaunchCoroutine(this.fragment, continuation);
        playerLaunchCoroutine.scope = obj;
        return playerLaunchCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given scope before running the body, so
        // no scope is shared between runs.
        return ((PlayerLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the body was resumed with a failed result.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        PlayerBaseFragment playerBaseFragment = this.fragment;
        // Launched with an empty context and the default start, both children run concurrently
        // inside the passed scope and end when it is cancelled. This body returns Unit right away
        // without waiting for them.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveEventsCoroutine(playerBaseFragment, null));
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectPlayerStateCoroutine(playerBaseFragment, null));
        return Unit.INSTANCE;
    }
}
