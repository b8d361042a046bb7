package app.heartbeat2;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public ApiException(Status status) {
        // The message is status.t, then ": ", then status.u, with nothing after the colon when u
        // is null.
        super(status.t + ": " + (status.u != null ? status.u : ""));
    }

    public ApiException() {
    }

    public ApiException(String str) {
        super(str);
    }

    public ApiException(Throwable th) {
        super(th);
    }
}
