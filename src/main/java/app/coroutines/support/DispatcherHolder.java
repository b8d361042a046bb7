package app.coroutines.support;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Holds one shared DispatcherConfig, set once when the class is loaded.
 */
public abstract class DispatcherHolder {
    public static final DispatcherConfig sharedDispatcher;

    static {
        DispatcherConfig dispatcherConfig = DispatcherConfig.INSTANCE;
        // Verifies the shared instance can be used as a three-argument function.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(dispatcherConfig, 3);
        sharedDispatcher = dispatcherConfig;
    }
}
