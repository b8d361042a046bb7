/*
 * Two navigation actions chosen by selector. Selector 0 opens search with the current series list
 * string, and any other value opens the all-series screen for the first home category. Both read
 * the latest CategoryScreenState from the navigator's state flow when invoked, and do nothing when
 * the data they need is absent.
 */
package app.series3;

import app.filter.VodHome;
import app.navigation.args.ActionGlobalAllSeriesFragment;
import app.navigation.args.ActionGlobalSearchFragment;
import app.series.response.SeriesResponse;

import androidx.navigation.fragment.NavHostFragment;
import com.cyronix.vod.tv.series.main.MainSeriesFragment;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.category.state.CategoryScreenState;

public final class SeriesNavigationAction implements Function0 {
    public final MainSeriesFragment fragment;

    public SeriesNavigationAction(MainSeriesFragment mainSeriesFragment, int selector) {
        this.selector = selector;
        this.fragment = mainSeriesFragment;
    }

    public final int selector;

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                MainSeriesFragment mainSeriesFragment = this.fragment;
                // The state is read on every invoke, so the action uses the data held at that
                // moment rather than at construction.
                SeriesResponse seriesResponse = ((CategoryScreenState) mainSeriesFragment.getNavigator().getUiStateFlow().getValue()).series;
                String seriesList = seriesResponse != null ? seriesResponse.seriesList : null;
                // With no series response, or one whose seriesList is null, no navigation happens,
                // though Unit is still returned.
                if (seriesList != null) {
                    ActionGlobalSearchFragment actionGlobalSearchFragmentCopy = new ActionGlobalSearchFragment(seriesList);
                    NavHostFragment.findNavController(mainSeriesFragment).navigate(actionGlobalSearchFragmentCopy);
                }
                return Unit.INSTANCE;
            default:
                MainSeriesFragment mainSeriesFragment2 = this.fragment;
                SeriesResponse seriesResponse2 = ((CategoryScreenState) mainSeriesFragment2.getNavigator().getUiStateFlow().getValue()).series;
                VodHome vodHome = null;
                List<VodHome> list = seriesResponse2 != null ? seriesResponse2.seriesHome : null;
                if (list != null) {
                    // Only the first category is used, and an empty seriesHome list gives null
                    // here, which skips navigation.
                    vodHome = (VodHome) CollectionsKt.firstOrNull(list);
                }
                if (vodHome != null) {
                    String categoryLink = vodHome.link;
                    // Throws if the first category's link is null.
                    Intrinsics.checkNotNullParameter(categoryLink, "categoryLink");
                    ActionGlobalAllSeriesFragment actionGlobalAllSeriesFragment = new ActionGlobalAllSeriesFragment(categoryLink);
                    NavHostFragment.findNavController(mainSeriesFragment2).navigate(actionGlobalAllSeriesFragment);
                }
                return Unit.INSTANCE;
        }
    }
}
