package app.player.overlay

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.channel.Channel
import T.A
import T.t_2
import app.playermenu.MenuAdapter
import channels.adapter.ChannelsAdapter
import selection.SelectionState
import ui.PlayerLayout
import action.PlayerAction
import player.LifecycleCallbacks
import player.PlaybackController
import C6.E_2

/**
 * Wires the list panel and the player together and holds the selected channel and the current
 * PlayerAction, which starts as OPEN_LIST.
 */
class ChannelListController(
    val binding: PlayerLayout,
    val player: PlaybackController,
    val channelAdapter: ChannelsAdapter,
    val scrollHelper: MenuAdapter,
    val viewModel: SelectionState,
    val favoriteAdapter: ChannelsAdapter,
    lifecycle: t_2
) {

    private val selectedChannel = A<Channel?>()
    val selectedChannelData get() = selectedChannel

    private val stateFlow = E_2.b(PlayerAction.OPEN_LIST)
    val currentState get() = stateFlow

    init {
        // Attach ExoPlayer to PlayerView
        binding.playerView.player = player.playerHandle

        // The player pauses when the lifecycle stops and resumes when it starts; onReminder calls
        // recoverFromError.
        LifecycleCallbacks(
            lifecycle,
            onStop = {
                player.playerHandle.playWhenReady = false
            },
            onStart = {
                player.playerHandle.playWhenReady = true
            },
            onReminder = {
                player.recoverFromError()
            }
        )
    }

    fun showChannelList() {
        // The current selected position is set again with scrolling on, so the highlighted row is
        // in view when the panel opens.
        channelAdapter.setSelectedPosition(channelAdapter.selectedPosition, true)
        binding.listPanel.visibility = View.VISIBLE
        setState(PlayerAction.OPEN_LIST)
        binding.infoOverlay.visibility = View.GONE
    }

    fun hideList() {
        binding.menuGroup.visibility = View.GONE
        setState(PlayerAction.OPEN_LIST)
        scrollHelper.resetAndSelect(intArrayOf(0, 1))
    }

    fun scrollForward() {
        val layoutManager = binding.channelList.layoutManager as LinearLayoutManager
        val currentTop = layoutManager.f1()
        // Scrolling forward wraps to 0 from this position; otherwise it jumps 10 ahead, and
        // scrollToPosition clamps any overshoot.
        if (currentTop == channelAdapter.a() - 1) {
            // If at the end of list, scroll to the beginning
            scrollToPosition(0)
            channelAdapter.focusRequested = true
            channelAdapter.focusPosition = 0
            channelAdapter.d(0)
        } else {
            scrollToPosition(currentTop + 10)
        }
    }

    fun scrollBackward() {
        val layoutManager = binding.channelList.layoutManager as LinearLayoutManager
        val currentTop = layoutManager.e1() // the highest item on top
        val lastPosition = channelAdapter.a() - 1

        // At position 0 it wraps to the last position; otherwise it jumps 10 back, and values
        // below 0 are clamped to 0.
        if (currentTop == 0) {
            // If at the beginning, scroll to the end
            scrollToPosition(lastPosition)
            channelAdapter.focusRequested = true
            channelAdapter.focusPosition = lastPosition
            channelAdapter.d(lastPosition)
        } else {
            scrollToPosition(currentTop - 10)
        }
    }

    /**
     * The position is clamped to 0 through channelAdapter.a() - 1. For example, if a() returns 25,
     * then 30 becomes 24 and -5 becomes 0.
     */
    fun scrollToPosition(position: Int) {
        val clipPosition = when {
            position < 0 -> 0
            position >= channelAdapter.a() -> channelAdapter.a() - 1
            else -> position
        }

        // If a() is 0, the clamp can give -1, so no scroll is requested.
        if (channelAdapter.a() > 0) {
            binding.channelList.b0(clipPosition)
        }
    }

    /** Update the current player state */
    fun setState(state: PlayerAction) {
        stateFlow.i(null, state)
    }

    /** Set list of channels and update adapter */
    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    fun setChannels(channels: List<Channel>, fromSearch: Boolean) {
        channelAdapter.submitList(channels)
        // Search results keep the attached adapter and select the held channel again, so the
        // highlight follows its new index.
        if (!fromSearch) {
            binding.channelList.adapter = channelAdapter
        } else {
            selectedChannelData.d()?.let { current ->
                selectChannel(current, false)
            }
            channelAdapter.c()
        }
        binding.channelCount.text = binding.rootView.context.getString(R.string.channels_count, channels.size)

    }

    /** Select a channel */
    fun selectChannel(currentChannel: Channel, scrollTo: Boolean) {
        // The channel is matched by equality. If it is absent, the selection is cleared with -1
        // and nothing scrolls.
        val channels = channelAdapter.getCurrentList2()
        if (channels.contains(currentChannel)) {
            val index = channels.indexOf(currentChannel)
            channelAdapter.setSelectedPosition(index, scrollTo)
            scrollToPosition(index)
        } else {
            channelAdapter.setSelectedPosition(-1, false)
        }
    }

}
