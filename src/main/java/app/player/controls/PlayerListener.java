/*
 * Passes two kinds of player event to the controller and ignores all the others. A playback state
 * change to idle or ended runs the controller's secondaryTrack, and a change to ready runs
 * primaryTrack. Player errors also run secondaryTrack. Every other callback has an empty body, so
 * those events have no effect here. The listener holds only the controller reference and keeps no
 * state of its own.
 */
package app.player.controls;

import logging.Logger2;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public final class PlayerListener implements Player.Listener {
    /**
     * The only state; its primaryTrack and secondaryTrack callbacks are what this listener drives.
     */
    public final MediaPlayerController controller;

    public PlayerListener(MediaPlayerController controller) {
        this.controller = controller;
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int i) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onVolumeChanged(float f) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlaybackStateChanged(int i) {
        MediaPlayerController mediaPlayerController = this.controller;
        // ExoPlayer state values: 1 is STATE_IDLE, 2 STATE_BUFFERING, 3 STATE_READY, 4
        // STATE_ENDED; idle and ended share the secondaryTrack path.
        if (i == 1 || i == 4) {
            mediaPlayerController.secondaryTrack.invoke();
        } else {
            if (i != 3) {
                // Example: a change to buffering (2) returns here, so neither callback runs while
                // the player loads.
                return;
            }
            // Example: once the player reaches ready (3), primaryTrack runs; this fires again on
            // each return to ready, such as after rebuffering.
            mediaPlayerController.primaryTrack.invoke();
        }
    }

    // com.google.android.exoplayer2.Player.Listener (2.14 callback)
    public final void onTracksChanged(TrackGroupArray source, TrackSelectionArray selection) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPositionDiscontinuity(Player.PositionInfo first, Player.PositionInfo second, int i) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onMediaMetadataChanged(MediaMetadata value) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlaybackParametersChanged(PlaybackParameters value) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onEvents(Player player, Player.Events value) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onIsPlayingChanged(boolean z) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onVideoSizeChanged(VideoSize size) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onRepeatModeChanged(int i) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onCues(List list) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onAudioSessionIdChanged(int i) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlayerError(PlaybackException error) {
        error.getLocalizedMessage();
        Logger2.log(new Object[0]);
        // A player error also moves the player to idle, which reaches secondaryTrack again through
        // onPlaybackStateChanged, so one failure can run it twice.
        this.controller.secondaryTrack.invoke();
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onRenderedFirstFrame() {
    }

    // com.google.android.exoplayer2.Player.Listener (2.14 callback)
    public final void onSeekProcessed() {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onMediaItemTransition(MediaItem h, int i) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onAvailableCommandsChanged(Player.Commands value) {
    }

    // com.google.android.exoplayer2.Player.Listener (2.14 callback)
    public final void onStaticMetadataChanged(List list) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onDeviceVolumeChanged(int i, boolean z) {
    }
}
