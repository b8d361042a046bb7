package util.sparse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Predicate that is true when the destination's id has no key in backStackMap. Mode does not
 * change the result, and a null destination throws.
 */
public final class UnvisitedDestinationFilter implements Function1 {

    // both modes apply the same check
    public final int mode;
    public final NavController backStackState;

    public UnvisitedDestinationFilter(NavController navigatorState, int mode) {
        this.mode = mode;
        this.backStackState = navigatorState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        NavDestination destination = (NavDestination) obj;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(destination, "destination");
                return Boolean.valueOf(!this.backStackState.backStackMap.containsKey(destination.getId()));
            default:
                Intrinsics.checkNotNullParameter(destination, "destination");
                return Boolean.valueOf(!this.backStackState.backStackMap.containsKey(destination.getId()));
        }
    }
}
