package app.tv.dispatch;

import braradex.BraraDexState;

import com.cyronix.vod.tv.series.search.SeriesSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import seriesplayback.SeriesPlaybackViewModel;

/** The series results' end is near: the search's next page is loaded (none when it has none). */
public final class SeriesSearchNextPage implements Function0<Unit> {
    private final SeriesSearchFragment fragment;

    public SeriesSearchNextPage(SeriesSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        SeriesPlaybackViewModel viewModel = fragment.getSearchViewModel();
        viewModel.loadNextPage(((BraraDexState) viewModel.getState().getValue()).nextPage);
        return Unit.INSTANCE;
    }
}
