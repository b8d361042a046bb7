package app.player.overlay

import app.channel.Channel

/** Click on a row of the type list: narrows the channel list to that type. */
class TypeFilterListener(
    private val panel: PanelController,
    private val channels: List<*>,
) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(type: String) = panel.selectType(type, channels as List<Channel>)
}
