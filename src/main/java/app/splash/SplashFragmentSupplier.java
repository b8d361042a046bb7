/*
 * Zero-argument supplier whose kind selects the result. Kinds 0, 1 and 2 return the host
 * activity's ViewModelStore, default creation extras and default factory, so ViewModels resolved
 * with them are scoped to the activity. Any other kind returns the fragment itself.
 */
package app.splash;

import com.cyleto.zinatv.splash.SplashFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SplashFragmentSupplier extends Lambda implements Function0 {
    public final int kind;
    public final SplashFragment fragment;

    public SplashFragmentSupplier(SplashFragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
