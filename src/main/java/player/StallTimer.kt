package player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

/** The scope and the pending job of a playback controller's stall timer (retry after a delay). */
class StallTimer {
    @JvmField
    val scope: CoroutineScope = MainScope()

    @JvmField
    var job: Job? = null

    /** app.player3.PlaybackController's name for [job]. */
    var v: Job?
        get() = job
        set(value) {
            job = value
        }

    /** app.player3.PlaybackController's name for [scope]. */
    val u: CoroutineScope get() = scope
}
