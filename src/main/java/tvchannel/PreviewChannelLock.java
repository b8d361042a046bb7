package tvchannel;

/** Guards the home-screen preview channels: one publish or removal at a time. */
public final class PreviewChannelLock {
    public static final Object LOCK = new Object();

    private PreviewChannelLock() {
    }
}
