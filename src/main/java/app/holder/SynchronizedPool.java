/*
 * Wraps the androidx SimplePool so acquire and release share one private lock, letting several
 * threads use one fixed-capacity pool.
 */
package app.holder;

import androidx.core.util.Pools;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedPool extends Pools.SimplePool {

    public final Object lock;

    public SynchronizedPool(int capacity) {
        super(capacity);
        this.lock = new Object();
    }

    @Override
    public final Object acquire() {
        Object obj;
        synchronized (this.lock) {
            // Yields null when the pool holds nothing.
            obj = super.acquire();
        }
        return obj;
    }

    @Override
    public final boolean release(Object instance) {
        boolean release;
        // A null instance fails before the lock is taken.
        Intrinsics.checkNotNullParameter(instance, "instance");
        synchronized (this.lock) {
            // Returns false when the pool is already full.
            release = super.release(instance);
        }
        return release;
    }
}
