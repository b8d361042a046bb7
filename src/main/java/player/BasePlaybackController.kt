package player

/** The live player's name for the base playback controller (app.player3.PlaybackController extends it). */
typealias BasePlaybackController = PlaybackController
