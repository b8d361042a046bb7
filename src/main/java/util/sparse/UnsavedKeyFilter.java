/*
 * Predicate over state keys. It returns Boolean true for a key the KeyedStateRegistry does not
 * list in keys(), and false for one it does.
 */
package util.sparse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import navigation.KeyedStateRegistry;

public final class UnsavedKeyFilter implements Function1 {

    // both modes apply the same check
    public final int mode;
    public final KeyedStateRegistry savedStateRegistry;

    public UnsavedKeyFilter(KeyedStateRegistry savedStateRegistryImpl, int mode) {
        this.mode = mode;
        this.savedStateRegistry = savedStateRegistryImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        // A non-String argument fails this cast with ClassCastException, and a null key fails the
        // null check below.
        String key = (String) obj;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(key, "key");
                // keys() is queried on each call, so keys registered after this filter was built
                // are taken into account. Example: with keys {"a"}, "b" gives true and "a" gives
                // false.
                return Boolean.valueOf(!this.savedStateRegistry.keys().contains(key));
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                return Boolean.valueOf(!this.savedStateRegistry.keys().contains(key));
        }
    }
}
