/*
 * Holds a ConnectionResult; the constructor accepts one only when its error code is nonzero and
 * its resolution is non-null, and throws IllegalArgumentException otherwise.
 */
package app.core.support;

import com.google.android.gms.common.ConnectionResult;

/**
 * Carries a connection result that has a resolution.
 */
public final class ResolutionException extends Exception {
    public final ConnectionResult connectionResult;


    public ResolutionException(ConnectionResult status) {
        boolean hasResolution = true;
        // An error code of 0 fails the check even when a resolution is present.
        if (status.getErrorCode() == 0 || status.getResolution() == null) {
            hasResolution = false;
        }
        if (!hasResolution) {
            throw new IllegalArgumentException("ResolvableConnectionException can only be created with a connection result containing a resolution.");
        }
        this.connectionResult = status;
    }
}
