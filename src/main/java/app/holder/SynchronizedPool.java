package app.holder;

import s6.f_2;

/**
 * Every acquire and release on this pool takes the same lock, so changes to the superclass's state
 * happen one at a time.
 */
public final class SynchronizedPool extends TypedHolder {

    public final Object lock;

    public SynchronizedPool(int capacity) {
        super(capacity, 0);
        this.lock = new Object();
    }

    @Override
    public final Object acquire() {
        Object obj;
        synchronized (this.lock) {
            obj = super.acquire();
        }
        return obj;
    }

    @Override
    public final boolean release(Object instance) {
        boolean release;
        // The instance is checked before the lock is taken.
        f_2.f(instance, "instance");
        synchronized (this.lock) {
            release = super.release(instance);
        }
        return release;
    }
}
