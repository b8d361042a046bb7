/*
 * Function0 whose invoke answers one of six ViewModel lookups, chosen by the selector given at
 * construction; each answer is read from the fragment's host activity.
 */
package app.series3;

import com.cyronix.vod.tv.series.main.MainSeriesFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Selectors 0-2 and 3-5 supply the store, creation extras and factory of the host activity.
public final class SeriesLookup extends Lambda implements Function0 {
    public final MainSeriesFragment fragment;

    public SeriesLookup(MainSeriesFragment mainSeriesFragment, int selector) {
        super(0);
        this.selector = selector;
        this.fragment = mainSeriesFragment;
    }

    public final int selector;

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment has no host activity, so
        // these suppliers must only run while it is attached.
        switch (this.selector) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return this.fragment.requireActivity().getViewModelStore();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            // Selector 5 lands here, and so does any value outside 0 to 5.
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
