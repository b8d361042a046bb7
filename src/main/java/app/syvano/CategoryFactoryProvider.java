/*
 * Supplies the host activity's ViewModel store, creation extras and factory on demand, so a
 * fragment can obtain view models scoped to the activity. requireActivity is called only when
 * invoke runs, so invoking before the fragment is attached throws IllegalStateException.
 */
package app.syvano;

import com.cyronix.live.tv.category.syvano.SyvanoCategoryFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy supplier of values from requireActivity(). Kinds 3 to 5 repeat 0 to 2, and any other kind returns the
 * fragment itself.
 */
public final class CategoryFactoryProvider extends Lambda implements Function0 {
    // Selects which activity-scoped value is returned.
    public final int kind;
    /**
     * Held for the provider's lifetime; the activity is looked up through it on each invoke and is
     * not cached.
     */
    public final SyvanoCategoryFragment fragment;

    public CategoryFactoryProvider(SyvanoCategoryFragment syvanoCategoryFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = syvanoCategoryFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Each call reads from whichever activity hosts the fragment at that moment.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return fragment.requireActivity().getViewModelStore();
            case 4:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
