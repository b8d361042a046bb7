/*
 * Zero-argument supplier that returns the fragment's host-activity view-model store, creation
 * extras or provider factory, or else the fragment itself. These three values are what is needed
 * to obtain view models scoped to the activity rather than to the fragment.
 */
package app.category.ui;

import com.cyronix.live.tv.category.zina.ZinaCategoryFragment;

import kotlin.jvm.functions.Function0;

/**
 * Variants 3 to 5 return exactly what 0 to 2 return; any other value returns the fragment. requireActivity() is
 * called on every invoke, not captured at construction.
 */
public final class CategoryFragmentSupplier extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int variant;
    public final ZinaCategoryFragment fragment;

    public CategoryFragmentSupplier(ZinaCategoryFragment zinaCategoryFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = zinaCategoryFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // requireActivity throws IllegalStateException while the fragment is detached, so
                // variants 0 to 5 may only be invoked while it is attached.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return this.fragment.requireActivity().getViewModelStore();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
