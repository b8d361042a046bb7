package app.keyboard

import app.player.SeriesFlowCollector
import com.app.core.keyboard.ui.ZinaKeyboard
import kotlinx.coroutines.CoroutineScope

class KeyboardEventCollector(private val keyboard: ZinaKeyboard) : suspend (CoroutineScope) -> Unit {

    /**
     * Unlike the state and settings collectors, this one receives the scope and is built with 7.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The collector keeps the calling scope to start further work from it
        ZinaKeyboard.viewModelOf(keyboard).keyboardEvents.source.collect(SeriesFlowCollector(keyboard, 7, scope))
    }
}
