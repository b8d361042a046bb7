package app.player.subtitles

import app.player.events.SubtitleEvent
import app.vod2.Subtitle

/** The subtitle dialog's choice (the R8 hub UiActionHandler's kind 3): the player takes it, the dialog closes. */
class SubtitleSelectedAction(private val fragment: PlayerFragment) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        fragment.subtitles.onEvent(SubtitleEvent.SelectedSubtitle(item = value as Subtitle))
        fragment.Z(false, false)
        return Unit
    }
}
