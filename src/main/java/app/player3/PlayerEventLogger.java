package app.player3;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.util.EventLogger;

/** EventLogger with a logd of one event by name and text (the library keeps its own private). */
public abstract class PlayerEventLogger extends EventLogger {
    protected PlayerEventLogger(MappingTrackSelector trackSelector) {
        super(trackSelector);
    }

    protected void logd(AnalyticsListener.EventTime eventTime, String eventName, String eventDescription) {
        logd(eventName + " [" + eventTime.realtimeMs + ", " + eventDescription + "]");
    }
}
