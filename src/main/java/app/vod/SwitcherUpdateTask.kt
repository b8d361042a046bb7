package app.vod

import app.vod2.SharedVodModel

/** Shows the newly focused item on the home screen's header: its trailer preview starts. */
class SwitcherUpdateTask(private val switcher: BaseVodFragment<*, *>, private val item: SharedVodModel) {
    fun run() {
        switcher.playTrailer(item)
    }
}
