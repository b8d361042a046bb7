package app.player.overlay

import app.channel.Channel
import app.live.LiveChannelsViewModel

/**
 * The search (kind 0) and type (kind 1) panels of the live player: both narrow the channel list of
 * the screen, search into the search results, type into the channel list.
 */
class PanelController(
    val controller: ChannelListController,
    val viewModel: LiveChannelsViewModel,
    val kind: Int,
) {
    @JvmField
    val binding = controller.binding

    /** Type panel: "All" shows every channel, another type the channels of that type. */
    fun selectType(type: String, channels: List<Channel>) {
        controller.setChannels(if (type == "All") channels else channels.filter { it.type == type }, true)
    }

    /** Search panel: the channels whose name holds the typed text, ignoring case. */
    fun search(text: String, channels: List<Channel>) {
        controller.favoriteAdapter.submitList(channels.filter { it.channelName.contains(text.trim(), ignoreCase = true) })
    }

    /** Search panel: a result picked plays it and selects it in the channel list. */
    fun play(channel: Channel) {
        controller.selectChannel(channel, false)
        controller.channelAdapter.listener.onChannelSelectionChanged(channel, false)
    }
}
