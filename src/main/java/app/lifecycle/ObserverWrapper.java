package app.lifecycle;

import androidx.lifecycle.Observer;

/**
 * Wrapper class for an observer.
 * This class holds the observer and the live data it observes, and keeps the
 * live data's active observer count in step with this observer's active state.
 */
public abstract class ObserverWrapper {
    public final Observer observer;
    public boolean active;
    public int lastVersion = -1;

    /**
     * The live data that this observer is observing.
     */
    public final LiveDataCore liveData;

    public ObserverWrapper(
            LiveDataCore liveData,
            Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    /**
     * Checks if this observer should be considered active.
     *
     * @return true if the observer should be considered active, false otherwise
     */
    public abstract boolean shouldBeActive();

    /**
     * Checks if this observer is attached to the given owner.
     * Default implementation returns false. Subclasses may override this.
     *
     * @param owner The owner to check against
     * @return false by default
     */
    public boolean isAttachedTo(androidx.fragment.app.z owner) {
        return false;
    }

    /**
     * Default implementation does nothing. Subclasses may override this.
     */
    public void onActive() {
    }

    /**
     * Sets the active state of this observer and updates the live data's active count accordingly.
     *
     * @param newActive true if the observer should be considered active
     */
    public final void setActive(boolean newActive) {
        // Repeated calls with the same state return here, so activeCount changes only once per
        // real switch between active and inactive.
        if (newActive == this.active) {
            return;
        }
        this.active = newActive;
        // Activating adds one and deactivating subtracts one. With two wrapped observers active,
        // activeCount is 2.
        int delta = newActive ? 1 : -1;
        int prevActiveCount = liveData.activeCount;
        liveData.activeCount += delta;
        // While dispatching is already set by another call, this call only adjusts the count and
        // skips the loop.
        if (!liveData.dispatching) {
            liveData.dispatching = true;
            try {
                int count;
                while ((count = liveData.activeCount) != prevActiveCount) {
                    prevActiveCount = count;
                }
            } finally {
                // Cleared in finally so that a throw inside the loop cannot leave dispatching
                // stuck at true.
                liveData.dispatching = false;
            }
        }
        // considerActive runs only after the count is updated, and only on activation.
        // Deactivation never calls it.
        if (this.active) {
            liveData.considerActive(this);
        }
    }
}
