/*
 * Turns ExoPlayer callbacks into controller actions and published states. Playback state changes
 * and errors are reported twice, first through controller.eventHandler and then by replacing the
 * value held in controller.scope. onPlayerError calls controller.retry(), or pauses the controller
 * and may publish an error state, or leaves everything unchanged. onPlaybackStateChanged maps each
 * player state to a PlaybackState or, when ready, to a ReadyState describing the active decoders,
 * while the remaining callbacks are empty.
 */
package app.player3

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.video.VideoSize
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.update
import logging.AppLogger
import player.ErrorState
import player.PlaybackState
import player.ReadyState
import playerinfo.AudioDecoderInfo
import playerinfo.PlayerStatus
import playerinfo.VideoDecoderInfo

class PlayerListener(val controller: PlaybackController) : Player.Listener {
    override fun onIsPlayingChanged(p0: Boolean) {}
    override fun onPlayWhenReadyChanged(p1: Boolean, p0: Int) {}
    override fun onPlayerError(error: PlaybackException) {
        // Any failure inside this block ends in the catch, including the casts below and any
        // exception thrown by eventHandler or the state update. The catch pauses the controller
        // and logs, but publishes no error state.
        try {
            AppLogger.log(message = error.localizedMessage)
            // The cast assumes an ExoPlaybackException, and for type 0 the cause must be a
            // non-null IOException, or else the !! or the cast throws into the catch. If the chain
            // holds no BehindLiveWindowException, handling continues with the HTTP checks below.
            if ((error as ExoPlaybackException).type == 0) {
                com.google.android.exoplayer2.util.Assertions.checkState(error.type == 0)
                // Walk the source exception's cause chain looking for a behind-live-window error.
                var throwable: Throwable? = error.cause!! as IOException
                while (throwable != null) {
                    // A BehindLiveWindowException anywhere in the chain triggers retry() and publishes no error state.
                    if (throwable is BehindLiveWindowException) {
                        controller.retry()
                        return
                    } else throwable = throwable.cause
                }
            }
            // Errors whose direct cause is not an HttpDataSourceException return here without
            // pausing or publishing anything.
            val cause = error.cause
            if (cause !is HttpDataSource.HttpDataSourceException) return
            controller.onPause()
            AppLogger.log(message = cause.toString())
            // A host lookup failure wrapped inside the HTTP exception is reported with the fixed
            // code "E60" rather than with a status-based code.
            val isUnknownHost = cause.cause is UnknownHostException
            if (isUnknownHost) {
                controller.eventHandler(controller, ErrorState(error, "E60"))
                controller.scope.update {
                    ErrorState(
                        error,
                        "E60"
                    )
                }
                return
            } else {
                val httpCause = error.cause as HttpDataSource.HttpDataSourceException
                // Only InvalidResponseCodeException carries the responseCode used to build the code; any other HTTP exception
                // leaves playback paused with no error state published.
                if (httpCause is HttpDataSource.InvalidResponseCodeException) {
                    // The response status goes through HttpErrorCode.of, so a 404 response
                    // publishes HttpErrorCode.of(404); the mapping is evaluated once for the
                    // callback and again for the state update.
                    controller.eventHandler(
                        controller,
                        ErrorState(
                            error,
                            HttpErrorCode.of(httpCause.responseCode)
                        )
                    )
                    controller.scope.update {
                        ErrorState(
                            error,
                            HttpErrorCode.of(httpCause.responseCode)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            controller.onPause()
            AppLogger.log(message = e.localizedMessage)
        }
    }
    override fun onVolumeChanged(p0: Float) {}
    override fun onPlaybackStateChanged(playbackState: Int) {
        AppLogger.log()
        // Each listed state goes to eventHandler before controller.scope is updated, and any other
        // value falls to the empty else branch.
        when(playbackState) {
            Player.STATE_BUFFERING -> {
                controller.eventHandler(
                    controller,
                    PlaybackState.Buffering
                )
                controller.scope.update { PlaybackState.Buffering }
            }

            Player.STATE_ENDED -> {
                controller.eventHandler(controller, PlaybackState.Ended)
                controller.scope.update { PlaybackState.Ended }
            }

            Player.STATE_IDLE -> {
                controller.eventHandler(controller, PlaybackState.Idle)
                controller.scope.update { PlaybackState.Idle }
            }

            Player.STATE_READY -> {
                // A decoder counts as hardware unless its name starts with "ffmpeg" in any letter
                // case, so "FFmpegVideoRenderer" gives false and "OMX.video.decoder" gives true;
                // an empty name also gives true.
                val isHw =
                    !controller.analytics.videoDecoderName.startsWith("ffmpeg", ignoreCase = true)
                // Missing format fields fall back to "UNKNOWN", but the resolution has no
                // fallback: a null player or video size gives "nullxnull".
                val videoDecoderInfo = VideoDecoderInfo(
                    isHardwareDecoder = isHw,
                    decoderName = controller.analytics.videoDecoderName,
                    mimeType = controller.playerHandle?.videoFormat?.sampleMimeType ?: "UNKNOWN",
                    resolution = "${controller.playerHandle?.videoSize?.width}x${controller.playerHandle?.videoSize?.height}",
                    bitrate = controller.playerHandle?.videoFormat?.bitrate?.toString() ?: "UNKNOWN"
                )
                val isHwAudio =
                    !controller.analytics.audioDecoderName.startsWith("ffmpeg", ignoreCase = true)
                // channelCount falls back to -1 when the player or its audio format is absent.
                val audioDecoderInfo = AudioDecoderInfo(
                    isHardwareDecoder = isHwAudio,
                    decoderName = controller.analytics.audioDecoderName,
                    mimeType = controller.playerHandle?.audioFormat?.sampleMimeType ?: "UNKNOWN",
                    channelCount = controller.playerHandle?.audioFormat?.channelCount ?: -1,
                    bitrate = controller.playerHandle?.audioFormat?.bitrate?.toString() ?: "UNKNOWN"
                )
                val status = PlayerStatus(
                    videoDecoderInfo = videoDecoderInfo,
                    audioDecoderInfo = audioDecoderInfo,
                )
                controller.eventHandler(controller, ReadyState(status))
                // The stored state wraps a different PlayerStatus instance from the one passed to
                // eventHandler, built from the same decoder info objects.
                controller.scope.update {
                    ReadyState(
                        PlayerStatus(
                            videoDecoderInfo = videoDecoderInfo,
                            audioDecoderInfo = audioDecoderInfo,
                        )
                    )
                }
            }

            else -> {}
        }
    }
    /**
     * Not an override, so this handler and the other non-override ones below are ordinary methods
     * that the player cannot reach through Player.Listener; only a direct call runs them.
     */
    fun onTracksChanged(p0: TrackGroupArray, p1: TrackSelectionArray) {}
    override fun onPositionDiscontinuity(
        p1: Player.PositionInfo,
        p2: Player.PositionInfo,
        p0: Int
    ) {
    }
    override fun onMediaMetadataChanged(p0: MediaMetadata) {}
    override fun onIsLoadingChanged(p0: Boolean) {}
    override fun onSurfaceSizeChanged(p0: Int, p1: Int) {}
    override fun onPlaybackParametersChanged(p0: PlaybackParameters) {}
    override fun onMetadata(p0: Metadata) {}
    /**
     * onEvents is empty, so batched event notifications are ignored and the individual callbacks
     * above are the only ones that react.
     */
    override fun onEvents(player: Player, p0: Player.Events) {}
    override fun onShuffleModeEnabledChanged(p0: Boolean) {}
    override fun onVideoSizeChanged(p0: VideoSize) {}
    override fun onRepeatModeChanged(p0: Int) {}
    override fun onPlaybackSuppressionReasonChanged(p0: Int) {}
    override fun onCues(p0: MutableList<com.google.android.exoplayer2.text.Cue>) {}
    override fun onAudioSessionIdChanged(p0: Int) {}
    override fun onSkipSilenceEnabledChanged(p0: Boolean) {}
    override fun onRenderedFirstFrame() {}
    fun onSeekProcessed() {}
    override fun onMediaItemTransition(
        p0: MediaItem?,
        p1: Int
    ) {
    }

    override fun onAvailableCommandsChanged(p0: Player.Commands) {}
    fun onStaticMetadataChanged(p0: MutableList<Any?>) {}
    override fun onDeviceVolumeChanged(p0: Int, p1: Boolean) {}
}
