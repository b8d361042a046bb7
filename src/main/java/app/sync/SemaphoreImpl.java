/*
 * Exposes SemaphoreBase through the coroutines Semaphore interface, passing both ints straight
 * through.
 */
package app.sync;

import kotlinx.coroutines.sync.Semaphore;

public final class SemaphoreImpl extends SemaphoreBase implements Semaphore {
    public SemaphoreImpl(int i, int i2) {
        super(i, i2);
    }
}
