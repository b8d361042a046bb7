/*
 * Continuation for HeartbeatSender.sendHeartbeat: on resume it stores the result, sets the highest
 * bit of label, and calls sendHeartbeat again with null arguments and itself.
 */
package app.heartbeat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResume extends ContinuationImpl {

    public final HeartbeatSender impl;
    public int label;
    public Object result;

    public CoroutineResume(HeartbeatSender heartbeatSender, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.impl = heartbeatSender;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return impl.sendHeartbeat(null, null, this);
    }
}
