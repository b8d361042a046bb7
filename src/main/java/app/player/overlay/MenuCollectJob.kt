package app.player.overlay

import app.panel.MenuPanel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Started with the side menu: loads the stream decryptor (for time-shift templates) from the key
 * store, off the main thread, into the menu panel.
 */
class MenuCollectJob(
    private val panel: MenuPanel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        panel.decryptor = withContext(Dispatchers.IO) { panel.prefs.loadDecryption() }
    }
}
