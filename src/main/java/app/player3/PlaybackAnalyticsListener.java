/*
 * An ExoPlayer analytics listener that keeps the names of the current audio and video decoders,
 * logs some events through the inherited logd, and forwards events to two callbacks. Changes in
 * playing and loading state call onPositionChanged, and audio sink errors are passed to
 * errorListener.
 */
package app.player3;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import T3.c;

import Z6.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackAnalyticsListener extends PlayerEventLogger {
    /**
     * Receives the exception from each audio sink error.
     */
    public final Function1 errorListener;
    public final Function0 onPositionChanged;
    /**
     * Both names read "UNKNOWN" until a decoder is initialized and again after it is released.
     */
    public String audioDecoderName;
    public String videoDecoderName;

    public PlaybackAnalyticsListener(MappingTrackSelector trackSelector, Function1 errorListener, Function0 onPositionChanged) {
        super(trackSelector);
        Intrinsics.checkNotNullParameter(trackSelector, "trackSelector");
        Intrinsics.checkNotNullParameter(onPositionChanged, "onPositionChanged");
        this.errorListener = errorListener;
        this.onPositionChanged = onPositionChanged;
        this.videoDecoderName = "UNKNOWN";
        this.audioDecoderName = "UNKNOWN";
    }

    @Override
    public final void onAudioDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs) {
        // Initialization only records the name; only the release is logged.
        Intrinsics.checkNotNullParameter(decoderName, "decoderName");
        this.audioDecoderName = decoderName;
    }

    @Override
    public final void onAudioDecoderReleased(AnalyticsListener.EventTime eventTime, String decoderName) {
        Intrinsics.checkNotNullParameter(decoderName, "decoderName");
        logd(eventTime, "audioDecoderReleased", decoderName);
        this.audioDecoderName = "UNKNOWN";
    }

    @Override
    public final void onIsPlayingChanged(AnalyticsListener.EventTime eventTime, boolean isPlaying) {
        logd(eventTime, "isPlaying", Boolean.toString(isPlaying));
        // Called on every change, whether isPlaying became true or false.
        this.onPositionChanged.invoke();
    }

    @Override
    public final void onIsLoadingChanged(AnalyticsListener.EventTime eventTime, boolean isLoading) {
        logd(eventTime, "loading", Boolean.toString(isLoading));
        // Same callback as for playing changes, so any listener also sees loading transitions.
        this.onPositionChanged.invoke();
    }

    @Override
    public final void onAudioSinkError(AnalyticsListener.EventTime eventTime, Exception error) {
        c logger = a_2.a;
        error.getLocalizedMessage();
        Object[] args = new Object[0];
        logger.getClass();
        c.H(args);
        // The error reaches the callback after the logger call, so the listener gets the original
        // exception.
        this.errorListener.invoke(error);
    }

    @Override
    public final void onVideoDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs) {
        Intrinsics.checkNotNullParameter(decoderName, "decoderName");
        this.videoDecoderName = decoderName;
    }

    @Override
    public final void onVideoDecoderReleased(AnalyticsListener.EventTime eventTime, String decoderName) {
        Intrinsics.checkNotNullParameter(decoderName, "decoderName");
        logd(eventTime, "videoDecoderReleased", decoderName);
        this.videoDecoderName = "UNKNOWN";
    }
}
