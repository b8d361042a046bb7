/*
 * Holds the suspended state for HeartbeatDispatcher.dispatch, with a Request slot in pendingState.
 * invokeSuspend records the result, sets the sign bit of labelBits to mark a resumed call, and
 * calls dispatch with a null first argument and itself.
 */
package app.transport;

import okhttp3.Request;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes HeartbeatDispatcher.dispatch after a suspension.
public final class SuspendCallContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final HeartbeatDispatcher fragmentRef;
    public int labelBits;
    public Request pendingState;

    public SuspendCallContinuation(HeartbeatDispatcher heartbeatDispatcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.fragmentRef = heartbeatDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.fragmentRef.dispatch(null, this);
    }
}
