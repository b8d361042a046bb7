/*
 * Zero-argument Kotlin function that fetches one view-model accessor from the fragment's host
 * activity each time invoke() is called.
 */
package app.player;

import com.cyronix.vod.tv.series.player.SeriesPlayerFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * kind selects the requireActivity() accessor returned: 0 for getViewModelStore(), 1 for getDefaultViewModelCreationExtras(), any other value for getDefaultViewModelProviderFactory().
 */
public final class ViewModelGetterFunction extends Lambda implements Function0 {
    public final int kind;
    public final SeriesPlayerFragment fragment;

    public ViewModelGetterFunction(SeriesPlayerFragment seriesPlayerFragment, int i) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = i;
        this.fragment = seriesPlayerFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke only after attachment.
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
