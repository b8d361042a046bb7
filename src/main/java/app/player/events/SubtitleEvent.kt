package app.player.events

import actions.SubtitleSelectAction
import app.player2.PlayerViewModel
import app.vod2.Subtitle

/** What the subtitle dialog tells the player: the subtitle chosen. */
sealed class SubtitleEvent {
    class SelectedSubtitle(val item: Subtitle) : SubtitleEvent()
}

/** The player's subtitles as the dialog hands them its events: the player's view model takes the choice. */
class PlayerSubtitles(private val viewModel: PlayerViewModel) {
    fun onEvent(event: SubtitleEvent) = when (event) {
        is SubtitleEvent.SelectedSubtitle -> viewModel.onAction(SubtitleSelectAction(event.item))
    }
}
