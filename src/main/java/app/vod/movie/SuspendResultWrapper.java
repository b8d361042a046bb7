/*
 * Continuation for SeriesSyncService.sync: on resumption it stores the delivered value in result,
 * sets the sign bit of label, and calls owner.sync again passing itself, returning whatever that
 * call returns.
 */
package app.vod.movie;

import app.sync.SeriesSyncService;

import kotlin.coroutines.Continuation;

/**
 * Continuation that resumes {@link SeriesSyncService#sync} with its result.
 */
public final class SuspendResultWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SeriesSyncService owner;

    public SuspendResultWrapper(SeriesSyncService owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        this.label |= Integer.MIN_VALUE;
        return owner.sync(null, this);
    }
}
