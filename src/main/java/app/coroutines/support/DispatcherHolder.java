package app.coroutines.support;

import runtime.ArityChecks;

/**
 * Holds one shared DispatcherConfig, set once when the class is loaded.
 */
public abstract class DispatcherHolder {
    public static final DispatcherConfig sharedDispatcher;

    static {
        DispatcherConfig dispatcherConfig = DispatcherConfig.INSTANCE;
        // Verifies the shared instance can be used as a three-argument function.
        ArityChecks.checkArity(3, dispatcherConfig);
        sharedDispatcher = dispatcherConfig;
    }
}
