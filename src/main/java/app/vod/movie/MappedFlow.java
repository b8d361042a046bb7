package app.vod.movie;

import app.sync.SeriesSyncService;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A `Flow` that collects an upstream flow through a `SeriesSyncService` collector
 * wrapping the downstream FlowCollector; the collector's mode depends on `kind`.
 */
public final class MappedFlow implements Flow {
    public final Flow upstream;
    public final int kind;

    /**
     * Parameter order is (flow, kind), the reverse of the field assignments below.
     */
    public MappedFlow(Flow channelFlow, int kind) {
        this.kind = kind;
        this.upstream = channelFlow;
    }

    /**
     * Collects the upstream flow into the wrapped downstream FlowCollector.
     *
     * @param continuation The FlowCollector that is collecting this flow.
     * @param continuation2 The continuation to resume when the flow collection is complete.
     * @return The result of collecting the flow, or a value indicating suspension if the flow is still running.
     */
    @Override
    public final Object collect(
            FlowCollector continuation,
            Continuation continuation2) {
        // Kind 0 wraps the downstream collector in SeriesSyncService mode 2. Any other kind uses
        // mode 3. watchMovies always passes 0.
        switch (this.kind) {
            case 0: {
                SeriesSyncService wrapper = new SeriesSyncService(continuation, 2);
                Object collect = this.upstream.collect(wrapper, continuation2);
                // A suspension marker from upstream is passed back unchanged so the caller
                // suspends too. Otherwise collection has finished and kotlin.Unit.INSTANCE is returned.
                if (collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                SeriesSyncService wrapper = new SeriesSyncService(continuation, 3);
                Object collect = this.upstream.collect(wrapper, continuation2);
                if (collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
