/*
 * Lazily supplies one of three view-model inputs taken from the fragment's host activity, chosen
 * by a numeric code.
 */
package app.movies.viewmodel;

import com.cyronix.vod.tv.movies.detail.MovieDetailsFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentActivityGetter extends Lambda implements Function0 {
    public final MovieDetailsFragment fragment;
    public final int type;

    public FragmentActivityGetter(MovieDetailsFragment fragment, int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // 0 returns the ViewModelStore, 1 returns the default creation extras, and any other value
        // returns the default factory. requireActivity throws if the fragment is not attached at
        // the moment invoke runs.
        switch (type) {
            case 0: {
                return this.fragment.requireActivity().getViewModelStore();
            }
            case 1: {
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            }
            default: {
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            }
        }
    }
}
