/*
 * Callback run for each back stack entry being re-added. It marks a shared flag and slices the
 * entries list from the last consumed index through this entry. It then passes that slice, the
 * entry's destination and the shared arguments to addEntryToBackStack.
 */
package util.sparse;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import navigation.NavBackStackEntry;

public final class EntryTrimVisitor implements Function1 {
    public final Ref.BooleanRef popped;
    public final ArrayList entries;
    /**
     * Shared cursor into entries. It holds the index just past the last entry handed out, so
     * successive calls take consecutive, non-overlapping slices.
     */
    public final Ref.IntRef range;
    public final NavigationController navigator;
    public final Bundle args;

    public EntryTrimVisitor(Ref.BooleanRef popped, ArrayList entries, Ref.IntRef range, NavigationController navigatorState, Bundle args) {
        this.popped = popped;
        this.entries = entries;
        this.range = range;
        this.navigator = navigatorState;
        this.args = args;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list;
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        this.popped.element = true;
        ArrayList arrayList = this.entries;
        // indexOf matches by equals and returns the first match, so with duplicate entries the
        // earliest one decides the slice.
        int indexOf = arrayList.indexOf(entry);
        if (indexOf != -1) {
            // take the entries from the last handled position up to and including this one
            Ref.IntRef range = this.range;
            int start = range.element;
            // Example: with entries [A, B, C, D] and the cursor at 0, visiting C (index 2) gives
            // [A, B, C] and moves the cursor to 3, and visiting D next gives [D]. Entries must
            // come in list order. An entry lying before the cursor makes subList throw
            // IllegalArgumentException. subList is a view backed by entries, not a copy.
            list = arrayList.subList(start, indexOf + 1);
            range.element = indexOf + 1;
        } else {
            // An entry not found in the list gets an empty list and leaves the cursor where it
            // was.
            list = EmptyList.INSTANCE;
        }
        this.navigator.addEntryToBackStack(entry.destination, this.args, entry, list);
        return Unit.INSTANCE;
    }
}
