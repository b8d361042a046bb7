package app.tv.dispatch;

import app.filters.FilterSelection;

import braradex.BraraDexState;

import com.cyronix.vod.tv.series.search.SeriesSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import search.SearchState;

import seriesplayback.SeriesPlaybackViewModel;

/**
 * The series search's language and genre choice: the source is searched again with the typed text
 * and the chosen filters, when they differ from the search shown.
 */
public final class SeriesFilterChange implements Function2<String, String, Unit> {
    private final SeriesSearchFragment fragment;

    public SeriesFilterChange(SeriesSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String language, String genre) {
        SeriesPlaybackViewModel viewModel = fragment.getSearchViewModel();
        SearchState current = ((BraraDexState) viewModel.getState().getValue()).searchState;
        SearchState next = new SearchState(current.query, new FilterSelection(language), new FilterSelection(genre));
        if (!next.equals(current)) {
            viewModel.search(fragment.getSource().source, next);
        }
        return Unit.INSTANCE;
    }
}
