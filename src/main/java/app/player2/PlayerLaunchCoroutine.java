package app.player2;

import async.CoroutineLauncher;

import e6.m_2;

import k6.e_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Receives a scope and starts the two child coroutines inside it.
 */
public final class PlayerLaunchCoroutine extends e_2 implements Function2 {
    public Object scope;
    public final PlayerBaseFragment fragment;

    public PlayerLaunchCoroutine(PlayerBaseFragment playerBaseFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = playerBaseFragment;
    }

    @Override
    public final Continuation n(Object obj, Continuation continuation) {
        PlayerLaunchCoroutine playerLaunchCoroutine = new PlayerLaunchCoroutine(this.fragment, continuation);
        playerLaunchCoroutine.scope = obj;
        return playerLaunchCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerLaunchCoroutine) n((CoroutineScope) obj, (Continuation) obj2)).q(m_2.a);
    }

    @Override
    public final Object q(Object obj) {
        j6.a_2 suspended = j6.a_2.COROUTINE_SUSPENDED;
        a.a_2.A(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        PlayerBaseFragment playerBaseFragment = this.fragment;
        // Event observation and state collection are both launched without waiting. This body
        // returns immediately while both run side by side in the given scope.
        CoroutineLauncher.launch(coroutineScope, null, null, new ObserveEventsCoroutine(playerBaseFragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new CollectPlayerStateCoroutine(playerBaseFragment, null), 3);
        return m_2.a;
    }
}
