/*
 * Holds the suspended state of MainSeriesFragment.fetchContinueWatching. On resume, invokeSuspend
 * saves the result, sets the sign bit of labelBits to mark a resumed call, and re-enters that
 * method with itself as continuation.
 */
package app.series3;

import com.cyronix.vod.tv.series.main.MainSeriesFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadSeriesContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final MainSeriesFragment fragment;
    public MainSeriesFragment fragmentRef;
    public int labelBits;

    public LoadSeriesContinuation(MainSeriesFragment mainSeriesFragment, Continuation continuation) {
        super(continuation);
        this.fragment = mainSeriesFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.fragment.fetchContinueWatching(this);
    }
}
