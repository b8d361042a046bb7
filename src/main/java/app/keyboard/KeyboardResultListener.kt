package app.keyboard

import app.channel.Channel
import app.player.overlay.PanelController

/** The live player's search keyboard: each typed text narrows the search results to it. */
class KeyboardResultListener(
    private val panel: PanelController,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val channels: List<*>,
) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) = panel.search(text, channels as List<Channel>)
}
