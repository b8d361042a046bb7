/*
 * A no-argument callback that moves focus into a category screen's list, casting the stored
 * fragment by kind.
 */
package listeners;

import com.cyronix.live.tv.category.syvano.SyvanoCategoryFragment;
import com.cyronix.live.tv.category.zina.ZinaCategoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Gives a category screen's list the focus: kind 4 the Syvano list, kind 5 the Zina grid. */
public final class FragmentListener implements Function0<Unit> {
    public final int kind;
    public final Object fragment;

    public FragmentListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // Every kind other than 4 takes the Zina branch, so fragment must match its kind or the
        // cast throws.
        if (kind == 4) {
            ((SyvanoCategoryFragment) fragment).getBinding().rvCategories.requestFocus();
        } else {
            ((ZinaCategoryFragment) fragment).getBinding().vgv.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
