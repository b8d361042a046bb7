package playback

import android.content.Context
import com.google.android.exoplayer2.DefaultRenderersFactory

/** The renderers of the VOD trailer player (app.player.controls.MediaPlayerController): ExoPlayer's defaults. */
class PlaybackRenderersFactory(context: Context) : DefaultRenderersFactory(context)
