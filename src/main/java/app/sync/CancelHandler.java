/*
 * Three-argument callback whose int kind picks the action. Kind 0 releases a permit on a
 * SemaphoreBase target. Any other kind hands the first argument, as the cause, to a
 * DispatchFunction target. Both paths return m_2.a.
 */
package app.sync;

import app.mainthread.DispatchFunction;

import e6.m_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class CancelHandler implements Function3 {
    public final int kind;
    public final Object target;

    public CancelHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Object obj4 = this.target;
        // The first argument is cast before the switch, so for either kind it must be a Throwable
        // or null.
        Throwable th = (Throwable) obj;
        // The target's runtime type must match the kind, or the cast inside the branch throws
        // ClassCastException.
        switch (i) {
            case 0:
                m_2 unit = (m_2) obj2;
                CoroutineContext coroutineContext = (CoroutineContext) obj3;
                ((SemaphoreBase) obj4).release();
                return m_2.a;
            default:
                CoroutineContext coroutineContext2 = (CoroutineContext) obj3;
                ((DispatchFunction) obj4).invoke(th);
                return m_2.a;
        }
    }
}
