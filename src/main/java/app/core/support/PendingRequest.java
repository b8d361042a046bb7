/*
 * Tracks one request registered with an ApiClient; subclasses deliver a ConnectionResult and
 * report whether they can finish. cancel clears isActive under the request's own lock first, then
 * removes the request while holding the lock of key.pendingRequests.
 */
package app.core.support;

import android.os.Bundle;

import connection.ConnectionResult;

public abstract class PendingRequest {
    public final int requestId;
    public final Bundle extras;
    public final ApiClient key;
    public Boolean isActive;


    public abstract void deliver(ConnectionResult errorCode);


    public abstract boolean canFinish();

    public final void cancel() {
        clearActive();
        synchronized (key.pendingRequests) {
            key.pendingRequests.remove(this);
        }
    }

    public final void clearActive() {
        synchronized (this) {
            isActive = null;
        }
    }


    public final ApiClient keyCopy;
    public boolean finished;

    public PendingRequest(ApiClient key, int requestId, Bundle extras) {
        this.key = key;
        // isActive starts as TRUE and becomes null once clearActive runs; it never returns to TRUE
        // inside this class.
        this.isActive = Boolean.TRUE;
        keyCopy = key;
        this.finished = false;
        this.requestId = requestId;
        this.extras = extras;
    }

}
