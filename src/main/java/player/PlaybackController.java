package player;

import com.app.core.player.replay.ContentReplay;
import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import logging.Logger2;

/**
 * Base playback controller. Keeps the media URL, item index and position
 * and prepares playback again from them.
 */
public abstract class PlaybackController implements ContentReplay {

    /** Player state holder, starting at {@link InitialState#INSTANCE}. */
    public final MutableStateFlow scope =
            StateFlowKt.MutableStateFlow(InitialState.INSTANCE);

    /**
     * The stall timer of item 1 (see prepare of the implementation).
     */
    public final StallTimer eventLog =
            new StallTimer();

    /** URL handed to {@link #prepare} by {@link #retry()} and {@link #reload()}. */
    public String mediaUrl = "";
    /** Item index handed to {@link #prepare}. */
    public int itemIndex;
    /** Position handed to {@link #prepare}. */
    public long positionMs;
    public int loadAttempts = 1;

    /** Player handle; cleared by {@link #retry()}. */
    public SimpleExoPlayer playerHandle;

    /** Builds a player into the handle; called by {@link #retry()} after the handle is cleared. */
    public abstract void onReset();

    /** Prepares playback of {@code url} at the given item and position. */
    public abstract void prepare(int itemIndex, long positionMs, String url);

    /** Releases the player of the handle; called by {@link #retry()} before the handle is cleared. */
    public abstract void detachPlayer();

    /**
     * Calls {@link #prepare}; mask bit 2 replaces the item index and
     * mask bit 4 the position with 0.
     */
    public static void prepareWithDefaults(PlaybackController controller, String url, int itemIndex, long positionMs, int mask) {
        // Example: mask 6 sets both bits, so the call becomes prepare(0, 0L, url) whatever index
        // and position were given.
        controller.prepare((mask & 2) != 0 ? 0 : itemIndex, (mask & 4) != 0 ? 0L : positionMs, url);
    }

    /**
     * The order matters here: detachPlayer releases the old player while its handle is still set,
     * and onReset builds the new one only after the handle is null.
     */
    public final void retry() {
        Logger2.log(new Object[0]);
        detachPlayer();
        playerHandle = null;
        onReset();
        // Mask 8 sets neither bit 2 nor bit 4, so the stored index and position pass through
        // unchanged.
        prepareWithDefaults(this, mediaUrl, itemIndex, positionMs, 8);
    }

    /**
     * Unlike retry(), this keeps the player handle and does not call onReset or detachPlayer.
     */
    public final void reload() {
        Logger2.log(new Object[0]);
        prepareWithDefaults(this, mediaUrl, itemIndex, positionMs, 8);
    }

    public abstract void onPause();
}
