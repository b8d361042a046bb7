/*
 * Predicate over destinations. It is true when the NavigationController's backStackMap has no
 * entry for the destination's id, and false when it has one.
 */
package util.sparse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import navigation.Entry;

public final class UnvisitedDestinationFilter implements Function1 {

    // both modes apply the same check
    public final int mode;
    public final NavigationController backStackState;

    public UnvisitedDestinationFilter(NavigationController navigatorState, int mode) {
        this.mode = mode;
        this.backStackState = navigatorState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        // A null destination fails the null check that follows.
        Entry destination = (Entry) obj;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(destination, "destination");
                // The lookup uses destination.impl.id, so destinations that share an id are
                // treated alike. The map is read live on each call, so later additions change the
                // result.
                return Boolean.valueOf(!this.backStackState.backStackMap.containsKey(destination.impl.id));
            default:
                Intrinsics.checkNotNullParameter(destination, "destination");
                return Boolean.valueOf(!this.backStackState.backStackMap.containsKey(destination.impl.id));
        }
    }
}
