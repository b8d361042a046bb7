package app.player2

import app.player3.PlaybackController
import com.google.android.exoplayer2.SimpleExoPlayer

/** The player the controller holds now (none between a retry's reset and its new player). */
val PlaybackController.player: SimpleExoPlayer? get() = playerHandle
