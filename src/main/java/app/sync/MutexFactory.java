/*
 * Builds a fresh Mutex2 on each call and exposes one shared NO_OWNER marker object.
 */
package app.sync;

import E6.v_2;

public abstract class MutexFactory {
    public static final v_2 noOwner = new v_2("NO_OWNER", 0);

    public static Mutex2 createMutex() {
        return new Mutex2(false);
    }
}
