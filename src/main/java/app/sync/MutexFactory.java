package app.sync;

import kotlinx.coroutines.internal.Symbol;

public abstract class MutexFactory {
    public static final Symbol noOwner = new Symbol("NO_OWNER");

    /**
     * Each call returns a new Mutex2, so no two callers share an instance.
     */
    public static Mutex2 createMutex() {
        return new Mutex2(false);
    }
}
