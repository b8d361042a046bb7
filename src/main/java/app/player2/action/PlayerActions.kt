package app.player2.action

/** The movie player's names for the player view model's actions. */
typealias SetMediaUrl = actions.VideoUrlAction
typealias SetSubtitles = actions.SubtitlesAction
