/*
 * Connects the player to the player view and ties its playback to the lifecycle, then drives the
 * channel list panel: showing and hiding it, paging through it, loading new channel lists and
 * selecting a channel. State lives in a MutableStateFlow that starts at OPEN_LIST and is changed
 * only through setState. Paging and selection all pass through scrollToPosition, which clamps the
 * index. selectChannel looks up positions in the adapter's current list, which setChannels fills.
 */
package app.player.overlay

import com.cyleto.zinatv.R
import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.channel.Channel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import app.playermenu.MenuAdapter
import channels.adapter.ChannelsAdapter
import selection.SelectionState
import app.databinding.PlayerLayout
import action.PlayerAction
import player.LifecycleCallbacks
import player.PlaybackController
import kotlinx.coroutines.flow.MutableStateFlow

class ChannelListController(
    @JvmField
    val binding: PlayerLayout,
    @JvmField
    val player: PlaybackController,
    @JvmField
    val channelAdapter: ChannelsAdapter,
    @JvmField
    val scrollHelper: MenuAdapter,
    @JvmField
    val viewModel: SelectionState,
    @JvmField
    val favoriteAdapter: ChannelsAdapter,
    lifecycle: Lifecycle
) {

    /**
     * selectedChannelData is this same MutableLiveData, so outside code can write it; setChannels
     * reads its value to restore the selection after a search.
     */
    private val selectedChannel = MutableLiveData<Channel?>()
    @JvmField
    val selectedChannelData = selectedChannel

    /**
     * currentState returns the flow itself, so callers can read its value or collect changes.
     */
    private val stateFlow = MutableStateFlow(PlayerAction.OPEN_LIST)
    val currentState get() = stateFlow

    init {
        // Attach ExoPlayer to PlayerView
        binding.playerView.player = player.playerHandle

        // The player resumes when the lifecycle resumes, pauses when it stops, and is released
        // when it is destroyed.
        LifecycleCallbacks(
            lifecycle,
            Callback {
                player.playerHandle.playWhenReady = true
            },
            {
                player.playerHandle.playWhenReady = false
            },
            {
                player.detachPlayer()
            },
            0
        )
    }

    fun showChannelList() {
        // Re-applies the adapter's existing selected position with scrollTo true before the panel
        // becomes visible.
        channelAdapter.setSelectedPosition(channelAdapter.selectedPosition, true)
        binding.listPanel.visibility = View.VISIBLE
        setState(PlayerAction.OPEN_LIST)
        binding.infoOverlay.visibility = View.GONE
    }

    fun hideList() {
        binding.menuGroup.visibility = View.GONE
        setState(PlayerAction.OPEN_LIST)
        scrollHelper.resetAndSelect(0, 1)
    }

    fun scrollForward() {
        val layoutManager = binding.channelList.layoutManager as LinearLayoutManager
        // When nothing is laid out, this is -1, which equals itemCount - 1 for an empty list, so
        // the wrap branch runs and scrollToPosition does nothing. For example, with rows 0 to 9
        // visible out of 50, the list jumps to row 19.
        val currentTop = layoutManager.findLastVisibleItemPosition()
        if (currentTop == channelAdapter.itemCount - 1) {
            // If at the end of list, scroll to the beginning
            scrollToPosition(0)
            // On wrap, the adapter's pendingScroll flag and focusPosition are set, and then row 0
            // is rebound through notifyItemChanged.
            channelAdapter.pendingScroll = true
            channelAdapter.focusPosition = 0
            channelAdapter.notifyItemChanged(0)
        } else {
            scrollToPosition(currentTop + 10)
        }
    }

    fun scrollBackward() {
        val layoutManager = binding.channelList.layoutManager as LinearLayoutManager
        val currentTop = layoutManager.findFirstVisibleItemPosition() // the highest item on top
        val lastPosition = channelAdapter.itemCount - 1

        // For example, if the first visible row is 25, the list goes to 15; if it is 5, the target
        // is -5, which clamps to 0.
        if (currentTop == 0) {
            // If at the beginning, scroll to the end
            scrollToPosition(lastPosition)
            channelAdapter.pendingScroll = true
            channelAdapter.focusPosition = lastPosition
            channelAdapter.notifyItemChanged(lastPosition)
        } else {
            scrollToPosition(currentTop - 10)
        }
    }

    /**
     * The position is clamped to 0 through channelAdapter.itemCount - 1. For example, if itemCount is 25,
     * then 30 becomes 24 and -5 becomes 0.
     */
    fun scrollToPosition(position: Int) {
        val clipPosition = when {
            position < 0 -> 0
            position >= channelAdapter.itemCount -> channelAdapter.itemCount - 1
            else -> position
        }

        // If itemCount is 0, the clamp can give -1, so no scroll is requested.
        if (channelAdapter.itemCount > 0) {
            binding.channelList.scrollToPosition(clipPosition)
        }
    }

    /** Update the current player state */
    fun setState(state: PlayerAction) {
        stateFlow.value = state
    }

    /** Set list of channels and update adapter */
    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    fun setChannels(channels: List<Channel>, fromSearch: Boolean) {
        channelAdapter.submitList(channels)
        // Only a non-search load attaches the adapter to the RecyclerView. A search result keeps
        // the adapter and re-selects the current channel in the new list without scrolling.
        if (!fromSearch) {
            binding.channelList.adapter = channelAdapter
        } else {
            selectedChannelData.value?.let { current ->
                selectChannel(current, false)
            }
            channelAdapter.notifyDataSetChanged()
        }
        binding.channelCount.text = binding.rootView.context.getString(R.string.channels_count, channels.size)

    }

    /** Select a channel */
    fun selectChannel(currentChannel: Channel, scrollTo: Boolean) {
        val channels = channelAdapter.getCurrentList2()
        // The match uses equals, and indexOf gives the first equal entry. If the channel is
        // missing, the selection is cleared with -1 and no scroll happens.
        if (channels.contains(currentChannel)) {
            val index = channels.indexOf(currentChannel)
            channelAdapter.setSelectedPosition(index, scrollTo)
            scrollToPosition(index)
        } else {
            channelAdapter.setSelectedPosition(-1, false)
        }
    }

}
