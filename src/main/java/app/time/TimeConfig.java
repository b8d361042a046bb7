package app.time;

import android.view.View;

/** The app's clock settings: the offset of the server's clock from this device's, in seconds. */
public final class TimeConfig {
    /** Seconds to add to the device time to get the server time; set at login, moved by ChangeTime events. */
    public static long timeOffset;

    /** Server time (seconds) of the last update the server reported. */
    public static long lastUpdate;

    /** Seconds the time-shifted stream is behind the live one. */
    public static long timeShift;

    private TimeConfig() {
    }

    /** Makes the field take input again. */
    public static void enableInput(View view) {
        view.setEnabled(true);
        view.setFocusableInTouchMode(true);
    }
}
