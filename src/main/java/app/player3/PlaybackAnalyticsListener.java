package app.player3;

import com.google.android.exoplayer2.analytics.m_2;
import com.google.android.exoplayer2.trackselection.l_2;

import kotlin.jvm.functions.Function0;

import app.tv.nav.UiActionHandler;

import T3.c;

import Z6.a_2;

import s6.f_2;

/**
 * Keeps the current decoder names for event logging and forwards player errors. "UNKNOWN" means no
 * decoder name has been reported.
 */
public final class PlaybackAnalyticsListener extends com.google.android.exoplayer2.util.d {
    public final UiActionHandler errorListener;
    public final Function0 onPositionChanged;
    public String audioDecoderName;
    public String videoDecoderName;

    public PlaybackAnalyticsListener(l_2 trackSelector, UiActionHandler errorListener, Function0 onPositionChanged) {
        super(trackSelector);
        f_2.f(trackSelector, "trackSelector");
        f_2.f(onPositionChanged, "onPositionChanged");
        this.errorListener = errorListener;
        this.onPositionChanged = onPositionChanged;
        // Both names start as "UNKNOWN" until a decoder callback reports one.
        this.videoDecoderName = "UNKNOWN";
        this.audioDecoderName = "UNKNOWN";
    }

    @Override
    public final void D(m_2 eventTime, String decoderName) {
        f_2.f(decoderName, "decoderName");
        this.audioDecoderName = decoderName;
    }

    @Override
    public final void l(m_2 eventTime, String decoderName) {
        f_2.f(decoderName, "decoderName");
        // Logged before the reset so the message carries the name of the released decoder.
        P(eventTime, "audioDecoderReleased", decoderName);
        this.audioDecoderName = "UNKNOWN";
    }

    @Override
    public final void e(m_2 eventTime, boolean isPlaying) {
        P(eventTime, "isPlaying", Boolean.toString(isPlaying));
        // Changes in both playing and loading state trigger the position callback after logging.
        this.onPositionChanged.c();
    }

    @Override
    public final void y(m_2 eventTime, boolean isLoading) {
        P(eventTime, "loading", Boolean.toString(isLoading));
        this.onPositionChanged.c();
    }

    @Override
    public final void n(m_2 eventTime, Exception error) {
        c logger = a_2.a;
        error.getLocalizedMessage();
        Object[] args = new Object[0];
        logger.getClass();
        c.H(args);
        // Every player error is forwarded to errorListener.
        this.errorListener.invoke(error);
    }

    @Override
    public final void x(m_2 eventTime, String decoderName) {
        f_2.f(decoderName, "decoderName");
        this.videoDecoderName = decoderName;
    }

    @Override
    public final void k(m_2 eventTime, String decoderName) {
        f_2.f(decoderName, "decoderName");
        P(eventTime, "videoDecoderReleased", decoderName);
        this.videoDecoderName = "UNKNOWN";
    }
}
