package app.player3

import com.google.android.exoplayer2.H
import com.google.android.exoplayer2.J_2
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.V_2
import com.google.android.exoplayer2.W_2
import com.google.android.exoplayer2.X_2
import com.google.android.exoplayer2.i_2
import com.google.android.exoplayer2.metadata.a_2
import com.google.android.exoplayer2.source.Y_2
import com.google.android.exoplayer2.source.b_2
import com.google.android.exoplayer2.trackselection.o_2
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.y_2
import com.google.android.exoplayer2.video.v_2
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

/**
 * Every state this listener reports goes first to controller.eventHandler and then into
 * controller.scope, so callback users and state collectors receive the same value.
 */
class PlayerListener(val controller: PlaybackController) : Player.Listener {
    override fun a(p0: Boolean) {}
    override fun A(p0: Int, p1: Boolean) {}
    override fun m(error: i_2) {
        // Any exception raised while inspecting the error pauses playback and is logged, so this
        // handler never throws back into the player.
        try {
            AppLogger.log(message = error.localizedMessage)
            if (error.v == 0) {
                com.google.android.exoplayer2.util.a_2.i(error.v == 0)
                // Walk the source exception's cause chain looking for a behind-live-window error.
                var throwable: Throwable? = error.cause!! as IOException
                while (throwable != null) {
                    // A b_2 anywhere in the chain triggers retry() and publishes no error state.
                    if (throwable is b_2) {
                        controller.retry()
                        return
                    } else throwable = throwable.cause
                }
            }
            val cause = error.cause
            // Only HTTP data source failures go on to pause playback; all other errors are only
            // logged.
            if (cause !is HttpDataSource.HttpDataSourceException) return
            controller.onPause()
            AppLogger.log(message = cause.toString())
            // An unknown host is reported with the fixed code "E60" rather than a code built from
            // the exception.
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
                // Only y_2 carries the u value used to build the code; any other HTTP exception
                // leaves playback paused with no error state published.
                if (httpCause is y_2) {
                    controller.eventHandler(
                        controller,
                        ErrorState(
                            error,
                            com.google.android.exoplayer2.drm.i_2.i(httpCause.u)
                        )
                    )
                    controller.scope.update {
                        ErrorState(
                            error,
                            com.google.android.exoplayer2.drm.i_2.i(httpCause.u)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            controller.onPause()
            AppLogger.log(message = e.localizedMessage)
        }
    }
    override fun B(p0: Float) {}
    override fun F(playbackState: Int) {
        AppLogger.log()
        // Only the four player states below are reported; any other value is ignored.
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
                // A decoder counts as hardware unless its name starts with "ffmpeg", ignoring
                // case, so an empty name also counts as hardware.
                val isHw =
                    !controller.analytics.videoDecoderName.startsWith("ffmpeg", ignoreCase = true)
                // Missing format fields become "UNKNOWN"; a missing size renders through the
                // template as "nullxnull".
                val videoDecoderInfo = VideoDecoderInfo(
                    isHardwareDecoder = isHw,
                    decoderName = controller.analytics.videoDecoderName,
                    mimeType = controller.playerHandle?.L?.E ?: "UNKNOWN",
                    resolution = "${controller.playerHandle?.d0?.t}x${controller.playerHandle?.d0?.u}",
                    bitrate = controller.playerHandle?.L?.B ?: "UNKNOWN"
                )
                val isHwAudio =
                    !controller.analytics.audioDecoderName.startsWith("ffmpeg", ignoreCase = true)
                // With no audio format, channelCount is -1.
                val audioDecoderInfo = AudioDecoderInfo(
                    isHardwareDecoder = isHwAudio,
                    decoderName = controller.analytics.audioDecoderName,
                    mimeType = controller.playerHandle?.M?.E ?: "UNKNOWN",
                    channelCount = controller.playerHandle?.M?.S ?: -1,
                    bitrate = controller.playerHandle?.M?.B ?: "UNKNOWN"
                )
                val status = PlayerStatus(
                    videoDecoderInfo = videoDecoderInfo,
                    audioDecoderInfo = audioDecoderInfo,
                )
                controller.eventHandler(controller, ReadyState(status))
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
    override fun I(p0: Y_2, p1: o_2) {}
    override fun K(
        p0: Int,
        p1: com.google.android.exoplayer2.Y_2,
        p2: com.google.android.exoplayer2.Y_2
    ) {
    }
    override fun L(p0: J_2) {}
    override fun N(p0: Boolean) {}
    override fun O(p0: Int, p1: Int) {}
    override fun P(p0: V_2) {}
    override fun Q(p0: a_2) {}
    override fun T(p0: X_2) {}
    override fun X(p0: Boolean) {}
    override fun c(p0: v_2) {}
    override fun d(p0: Int) {}
    override fun f(p0: Int) {}
    override fun k(p0: MutableList<Any?>) {}
    override fun l(p0: Int) {}
    override fun p(p0: Boolean) {}
    override fun r() {}
    override fun s() {}
    override fun t(
        p0: H,
        p1: Int
    ) {
    }

    override fun u(p0: W_2) {}
    override fun v(p0: MutableList<Any?>) {}
    override fun y(p0: Int, p1: Boolean) {}
}
