/*
 * Supplies one of three pieces of the host activity's ViewModel setup, chosen by index. An index
 * of 0 gives the ViewModelStore, 1 gives the default creation extras, and any other value gives
 * the default factory. All three come through requireActivity, so a ViewModel built from them is
 * scoped to the activity rather than the fragment. Each one is fetched when invoke is called, not
 * when the object is constructed.
 */
package account.activation;

import com.cyronix.account.tv.AccountFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountViewModelSelector extends Lambda implements Function0 {
    public final AccountFragment fragment;
    public final int index;

    public AccountViewModelSelector(AccountFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                AccountFragment accountFragment = this.fragment;
                // requireActivity throws IllegalStateException if the fragment is not attached at
                // the moment of the call.
                return accountFragment.requireActivity().getViewModelStore();
            case 1:
                AccountFragment accountFragment2 = this.fragment;
                return accountFragment2.requireActivity().getDefaultViewModelCreationExtras();
            default:
                AccountFragment accountFragment3 = this.fragment;
                return accountFragment3.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
