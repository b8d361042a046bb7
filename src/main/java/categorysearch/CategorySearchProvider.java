/*
 * Supplies, as a zero-argument Kotlin function, one of four values selected by kind: the host
 * activity's ViewModelStore, its default CreationExtras, its default ViewModelProvider.Factory, or
 * the fragment itself for any kind above 2. The first three are what is needed to get a view model
 * scoped to the activity rather than to the fragment.
 */
package categorysearch;

import com.cyronix.live.tv.category.search.CategorySearchFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CategorySearchProvider extends Lambda implements Function0 {
    public final int kind;

    public CategorySearchProvider(CategorySearchFragment categorySearchFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = categorySearchFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.invoke$lambda$7(this.fragment);
            case 1:
                return this.invoke$lambda$8(this.fragment);
            case 2:
                return this.invoke$lambda$9(this.fragment);
            default:
                return this.invoke$lambda$10(this.fragment);
        }
    }

    private final Object invoke$lambda$7(CategorySearchFragment categorySearchFragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so kinds
        // 0 to 2 must only be invoked while it is attached.
        return categorySearchFragment.requireActivity().getViewModelStore();
    }

    private final Object invoke$lambda$8(CategorySearchFragment categorySearchFragment) {
        return categorySearchFragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    private final Object invoke$lambda$9(CategorySearchFragment categorySearchFragment) {
        return categorySearchFragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    private final CategorySearchFragment invoke$lambda$10(CategorySearchFragment categorySearchFragment) {
        return categorySearchFragment;
    }

    public final CategorySearchFragment fragment;
}
