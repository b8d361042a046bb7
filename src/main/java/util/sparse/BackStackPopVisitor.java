/*
 * Callback run for each back stack entry being popped. It sets two shared boolean flags to true
 * and asks the NavigationController to pop the entry. The pop call carries the saveState choice
 * and the deque kept for removed entries.
 */
package util.sparse;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import navigation.NavBackStackEntry;

public final class BackStackPopVisitor implements Function1 {
    public final Ref.BooleanRef popped;
    public final NavigationController navigator;
    public final Ref.BooleanRef previous;
    public final boolean saveState;
    public final ArrayDeque removedEntries;

    public BackStackPopVisitor(Ref.BooleanRef popped, Ref.BooleanRef previous, NavigationController navigatorState, boolean saveState, ArrayDeque removedEntries) {
        this.popped = popped;
        this.previous = previous;
        this.navigator = navigatorState;
        this.saveState = saveState;
        this.removedEntries = removedEntries;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        // Both flags are Ref holders shared with the caller, so setting them is how the caller
        // learns that at least one entry was visited.
        this.popped.element = true;
        this.previous.element = true;
        // Every call passes the same deque instance, so its contents carry over from one visited
        // entry to the next.
        this.navigator.popEntryFromBackStack(entry, this.saveState, this.removedEntries);
        return Unit.INSTANCE;
    }
}
