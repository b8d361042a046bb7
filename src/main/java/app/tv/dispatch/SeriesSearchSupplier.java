/*
 * Supplies, by kind, the ViewModel parts a series search fragment takes from its host activity, or
 * the fragment itself as owner.
 */
package app.tv.dispatch;

import com.cyronix.vod.tv.series.search.SeriesSearchFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SeriesSearchSupplier extends Lambda implements Function0 {

    public final SeriesSearchFragment fragment;
    public final int kind;

    public SeriesSearchSupplier(SeriesSearchFragment seriesSearchFragment, int i2) {
        super(0);
        this.kind = i2;
        this.fragment = seriesSearchFragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 read from fragment.requireActivity(); any other kind returns the fragment itself.
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException while the fragment is not attached,
                // so kinds 0 to 2 must be invoked only after attach.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
