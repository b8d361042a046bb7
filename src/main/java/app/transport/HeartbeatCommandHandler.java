/*
 * Turns one heartbeat command, given as a list of strings, into an action on the HeartbeatCallback
 * held in the static HeartbeatSender.apiClient. The mapping is exit to ACTION_ONE, logout to
 * ACTION_TWO, relogin to ACTION_THREE, reload to ACTION_FOUR, stop to ACTION_FIVE, and time to a
 * ChangeTimeAction. The coroutine runs straight through without suspending, and an unknown command
 * does nothing and returns Unit.
 */
package app.transport;

import app.heartbeat.ChangeTimeAction;
import app.heartbeat.HeartbeatActionType;
import app.heartbeat2.HeartbeatSender;

import kotlin.ResultKt;

import com.cyleto.heartbeat.presentation.HeartbeatCallback;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class HeartbeatCommandHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Must hold at least one element: first throws NoSuchElementException on an empty list, and a
     * null first element fails at hashCode.
     */
    public final List<String> items;

    public HeartbeatCommandHandler(List<String> list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HeartbeatCommandHandler heartbeatCommandHandler = (HeartbeatCommandHandler) create((CoroutineScope) obj, (Continuation) obj2);
        return heartbeatCommandHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored, and the copy shares this same list.
        return new HeartbeatCommandHandler(this.items, continuation);
    }

    // The first item names the command; "time" carries its value as the second item.
    // Returns null when a known command arrives but no callback is registered.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String command = (String) CollectionsKt.first(this.items);
        // The hash only narrows the case. Each branch still checks equals, so a different string
        // with a colliding hash breaks out and is treated as an unknown command.
        int hashCode = command.hashCode();
        Unit unit = Unit.INSTANCE;
        switch (hashCode) {
            case -1097329270:
                if (command.equals("logout")) {
                    // The callback is read fresh in every branch, so whichever one is registered
                    // at that moment receives the action.
                    HeartbeatCallback heartbeatCallback = (HeartbeatCallback) HeartbeatSender.apiClient;
                    if (heartbeatCallback != null) {
                        heartbeatCallback.onHeartbeatAction(HeartbeatActionType.ACTION_TWO);
                        break;
                    }
                    return null;
                }
                break;
            case -934641255:
                if (command.equals("reload")) {
                    HeartbeatCallback heartbeatCallback2 = (HeartbeatCallback) HeartbeatSender.apiClient;
                    if (heartbeatCallback2 != null) {
                        heartbeatCallback2.onHeartbeatAction(HeartbeatActionType.ACTION_FOUR);
                        break;
                    }
                    return null;
                }
                break;
            case 3127582:
                if (command.equals("exit")) {
                    HeartbeatCallback heartbeatCallback3 = (HeartbeatCallback) HeartbeatSender.apiClient;
                    if (heartbeatCallback3 != null) {
                        heartbeatCallback3.onHeartbeatAction(HeartbeatActionType.ACTION_ONE);
                        break;
                    }
                    return null;
                }
                break;
            case 3540994:
                if (command.equals("stop")) {
                    HeartbeatCallback heartbeatCallback4 = (HeartbeatCallback) HeartbeatSender.apiClient;
                    if (heartbeatCallback4 != null) {
                        heartbeatCallback4.onHeartbeatAction(HeartbeatActionType.ACTION_FIVE);
                        break;
                    }
                    return null;
                }
                break;
            case 3560141:
                if (command.equals("time")) {
                    // Example: ["time", "90"] with a callback registered sends
                    // ChangeTimeAction(90) and returns Unit.
                    try {
                        // get(1) throws IndexOutOfBoundsException for a one-item list, and the
                        // catch below handles it.
                        String str = this.items.get(1);
                        HeartbeatCallback heartbeatCallback5 = (HeartbeatCallback) HeartbeatSender.apiClient;
                        if (heartbeatCallback5 != null) {
                            heartbeatCallback5.onHeartbeatAction(new ChangeTimeAction(Long.parseLong(str)));
                            break;
                        }
                    } catch (Exception e) {
                        // Reached for a missing second item, for a value that is not a long such
                        // as "abc", or for an exception thrown by the callback inside the try; the
                        // fallback time is 0.
                        HeartbeatCallback heartbeatCallback6 = (HeartbeatCallback) HeartbeatSender.apiClient;
                        if (heartbeatCallback6 != null) {
                            heartbeatCallback6.onHeartbeatAction(new ChangeTimeAction(0L));
                            break;
                        }
                    }
                    // Also reached after the catch when the callback is null, so a bad value with
                    // no callback returns null rather than throwing.
                    return null;
                }
                break;
            case 1090898198:
                if (command.equals("relogin")) {
                    HeartbeatCallback heartbeatCallback7 = (HeartbeatCallback) HeartbeatSender.apiClient;
                    if (heartbeatCallback7 != null) {
                        heartbeatCallback7.onHeartbeatAction(HeartbeatActionType.ACTION_THREE);
                        break;
                    }
                    return null;
                }
                break;
        }

        // Reached after any dispatched action and for any unmatched command.
        return unit;
    }
}
