/*
 * Holds a static logger and an atomic flag, initially false, that any code can share.
 */
package app.logging;

import java.util.logging.Logger;

public abstract class SharedLogState {
    public static final Logger LOGGER = Logger.getLogger(SharedLogState.class.getName());
    public static final java.util.concurrent.atomic.AtomicBoolean initialized =
            new java.util.concurrent.atomic.AtomicBoolean(false);
}
