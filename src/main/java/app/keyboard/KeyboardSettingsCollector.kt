/*
 * Collects the keyboard view model's keyboardSettings flow into a KeyboardFlowCollector built with
 * 1, returning only when collection ends.
 */
package app.keyboard

import com.app.core.keyboard.ui.ZinaKeyboard
import kotlinx.coroutines.CoroutineScope

class KeyboardSettingsCollector(private val keyboard: ZinaKeyboard) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ZinaKeyboard.viewModelOf(keyboard).keyboardSettings.source.collect(KeyboardFlowCollector(keyboard, 1))
    }
}
