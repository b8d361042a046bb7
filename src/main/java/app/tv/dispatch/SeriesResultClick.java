/*
 * Navigation callback used as a click handler on the series search results.
 */
package app.tv.dispatch;

import androidx.navigation.fragment.NavHostFragment;

import app.navigation.args.ActionGlobalSeriesDetailFragment;
import app.vod2.SharedVodModel;

import com.cyronix.vod.tv.series.search.SeriesSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A found series' card click: opens the series' details. */
public final class SeriesResultClick implements Function1<Object, Unit> {
    private final SeriesSearchFragment fragment;

    public SeriesResultClick(SeriesSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object item) {
        // The clicked item must be a SharedVodModel, or the cast throws. Both flags are false
        // here, whereas SeriesHomeBase's continue-watching path passes true as the last one.
        NavHostFragment.findNavController(fragment)
                .navigate(new ActionGlobalSeriesDetailFragment(((SharedVodModel) item).id, false, false));
        return Unit.INSTANCE;
    }
}
