/*
 * Two callbacks for the series search screen, chosen by kind: kind 0 opens the details of a
 * clicked series, and any other kind turns a filters state into a SearchState and starts a search
 * only when it differs from the current one.
 */
package app.tv.dispatch;

import app.filters.FilterMapper;
import app.filters.FilterSelection;
import app.filters.FiltersState;
import app.navigation.args.ActionGlobalSeriesDetailFragment;
import app.navigation.SeriesDirections;
import app.search.model.SearchState;
import app.search.model.SearchUiState;
import app.vod2.SharedVodModel;

import com.cyronix.vod.tv.series.search.SeriesSearchFragment;

import e6.Unit;

import kotlin.jvm.functions.Function1;

import s6.Intrinsics;

public final class SearchCallback implements Function1 {

    public final SeriesSearchFragment fragment;
    public final int kind;

    public SearchCallback(SeriesSearchFragment seriesSearchFragment, int i2) {
        this.kind = i2;
        this.fragment = seriesSearchFragment;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SharedVodModel item = (SharedVodModel) obj;
                Intrinsics.f(item, "item");
                // Directions carry the item's id, false and 6, and are passed to b on the object
                // i_2.h returns for the fragment.
                ActionGlobalSeriesDetailFragment directions = SeriesDirections.actionGlobalSeriesDetail(item.id, false, 6);
                com.google.android.exoplayer2.drm.i_2.h(fragment).b(directions);
                return Unit.a;
            }
            default: {
                FiltersState filtersState = (FiltersState) obj;
                Intrinsics.f(filtersState, "filtersState");
                // Secondary filters are mapped first, yet SearchState takes query, primary and
                // secondary in that order.
                FilterSelection secondaryFilter = FilterMapper.map(filtersState.secondaryFilters);
                FilterSelection primaryFilter = FilterMapper.map(filtersState.primaryFilters);
                SearchState searchState = new SearchState(filtersState.query, primaryFilter, secondaryFilter);
                SeriesSearchFragment fragment = this.fragment;
                // Comparing with the current UI state's searchState skips a repeat request; e.g.
                // choosing the filters already active sends no new search.
                if (!Intrinsics.a(((SearchUiState) fragment.searchViewModel().state.flow.getValue()).searchState, searchState)) {
                    fragment.searchViewModel().search(((SeriesSearchArgs) fragment.sourceDelegate.getValue()).source, searchState);
                }
                return Unit.a;
            }
        }
    }
}
