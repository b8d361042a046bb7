/*
 * Coroutine body that receives a list for the continue-watching row and tells MainSeriesFragment
 * either to refresh that row or to drop it.
 */
package app.series3;

import com.cyronix.vod.tv.series.main.MainSeriesFragment;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SeriesListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final MainSeriesFragment fragment;

    public SeriesListCollector(MainSeriesFragment mainSeriesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainSeriesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so the list lives in that copy's items
        // field. It then runs that copy at once and returns Unit, whatever invokeSuspend returns.
        SeriesListCollector seriesListCollector = (SeriesListCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        seriesListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SeriesListCollector seriesListCollector = new SeriesListCollector(this.fragment, continuation);
        seriesListCollector.items = obj;
        return seriesListCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        // An empty list removes the row rather than passing zero items to updateContinueWatching.
        if (!list.isEmpty()) {
            this.fragment.updateContinueWatching(list);
        } else {
            this.fragment.removeContinueWatching();
        }
        return Unit.INSTANCE;
    }
}
