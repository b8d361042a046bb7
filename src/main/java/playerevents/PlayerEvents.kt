package playerevents

/** The series player's names for the player view model's actions: the episode's link and its subtitles. */
typealias PlayEpisode = actions.VideoUrlAction
typealias SetPlaylist = actions.SubtitlesAction
