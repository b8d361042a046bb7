/*
 * Waits one second, then detaches the given listener from the keyboard's watcher.
 */
package app.keyboard

import app.input.KeyboardListener
import app.timing.Delays
import com.app.core.keyboard.ui.ZinaKeyboard
import kotlinx.coroutines.CoroutineScope

class KeyboardDelayedDetach(
    private val keyboard: ZinaKeyboard,
    private val listener: KeyboardListener,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Delays.delay(1000L)
        keyboard.watcher.detach(listener)
    }
}
