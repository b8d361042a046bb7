/*
 * Collects the keyboard view model's keyboardState flow into a KeyboardFlowCollector built with 0,
 * returning when collection ends.
 */
package app.keyboard

import com.app.core.keyboard.ui.ZinaKeyboard
import kotlinx.coroutines.CoroutineScope

class KeyboardStateCollector2(private val keyboard: ZinaKeyboard) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ZinaKeyboard.viewModelOf(keyboard).keyboardState.source.collect(KeyboardFlowCollector(keyboard, 0))
    }
}
