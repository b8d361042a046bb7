package app.player.overlay

import app.channel.Channel
import com.cyronix.live.tv.channels.`ChannelsAdapter$OnChannelItemClickListener`

/** The search results' listener: a picked result plays; the other row events do not occur there. */
class SearchResultListener(
    private val panel: PanelController,
) : `ChannelsAdapter$OnChannelItemClickListener` {
    override fun onChannelSelectionChanged(channel: Channel, fromNumber: Boolean) = panel.play(channel)

    override fun onChannelLongClick(channel: Channel) {}

    override fun onChannelClick(channel: Channel) {}
}
