package app.player.overlay

import android.view.View
import androidx.lifecycle.viewModelScope
import app.channel.Channel
import app.live.LiveAddLauncher
import app.live.LiveDeleteLauncher
import action.PlayerAction
import com.cyronix.live.tv.channels.`ChannelsAdapter$OnChannelItemClickListener`
import kotlinx.coroutines.launch

/**
 * The channel list's listener on the live player: a picked channel becomes the selected one, plays
 * after the switch delay and shows its info banner; the selected row clicked again closes the list;
 * a long press (which flipped the favourite flag) sends add or delete to the server and, on the
 * playing channel, sets the menu's favourite row.
 */
class ChannelItemListener(private val manager: ChannelStreamManager) : `ChannelsAdapter$OnChannelItemClickListener` {
    /** The menu's favourite row (index 2) shows [channel]'s favourite flag. */
    private fun showFavoriteInMenu(channel: Channel) {
        val menu = manager.controller.scrollHelper
        if (menu.favoriteEnabled != channel.favorite) {
            menu.favoriteEnabled = channel.favorite
            menu.notifyItemChanged(2)
        }
    }

    override fun onChannelSelectionChanged(channel: Channel, fromNumber: Boolean) {
        val controller = manager.controller
        controller.selectedChannelData.value = channel
        if (fromNumber) controller.selectChannel(channel, true)
        showFavoriteInMenu(channel)
        manager.switchJob?.cancel(null)
        manager.switchJob = manager.scope.launch { manager.channelSwitch(channel) }
        manager.channelInfoJob?.cancel(null)
        manager.channelInfoJob = manager.scope.launch { manager.showChannelInfo(channel) }
    }

    override fun onChannelLongClick(channel: Channel) {
        manager.view.listPanel.visibility = View.GONE
        manager.controller.setState(PlayerAction.CLEAR)
    }

    override fun onChannelClick(channel: Channel) {
        // The menu's favourite row follows the playing channel's flipped flag, as a selection sets it.
        if (channel.id == manager.controller.selectedChannelData.value?.id) showFavoriteInMenu(channel)
        val viewModel = manager.viewModel
        viewModel.viewModelScope.launch(viewModel.dispatcher.getDispatcher()) {
            if (channel.favorite) LiveAddLauncher(channel, viewModel).invoke(this)
            else LiveDeleteLauncher(channel, viewModel).invoke(this)
        }
    }
}
