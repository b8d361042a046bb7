package app.session;

/** Values of the running session that every request carries. */
public final class SessionInfo {
    /** The user-agent header sent with each request; none is sent while it is null. */
    public static String userAgent;

    private SessionInfo() {
    }
}
