package app.syvano;

import com.cyronix.live.tv.category.syvano.SyvanoCategoryFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy supplier of values from T(). Kinds 3 to 5 repeat 0 to 2, and any other kind returns the
 * fragment itself.
 */
public final class CategoryFactoryProvider extends Lambda implements Function0 {
    // Selects which activity-scoped value is returned.
    public final int kind;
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
                return fragment.T().m();
            case 1:
                return fragment.T().f();
            case 2:
                return fragment.T().e();
            case 3:
                return fragment.T().m();
            case 4:
                return fragment.T().f();
            case 5:
                return fragment.T().e();
            default:
                return fragment;
        }
    }
}
