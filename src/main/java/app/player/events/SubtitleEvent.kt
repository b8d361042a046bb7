package app.player.events

import actions.SubtitleSelectAction
import app.player2.PlayerViewModel
import app.vod2.Subtitle

/** What the subtitle dialog tells the player: the subtitle chosen. */
sealed class SubtitleEvent {
    class SelectedSubtitle(val item: Subtitle) : SubtitleEvent()
}

/** The player's view model takes the dialog's events as its subtitle selection. */
fun PlayerViewModel.onEvent(event: SubtitleEvent) = when (event) {
    is SubtitleEvent.SelectedSubtitle -> onAction(SubtitleSelectAction(event.item))
}
