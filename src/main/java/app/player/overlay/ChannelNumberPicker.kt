package app.player.overlay

import android.view.View
import action.PlayerAction
import app.channel.Channel
import app.databinding.PlayerLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Switch by number on the live player: each digit key goes to [onDigit], which shows the number
 * overlay and (re)starts [channelNumber]; the digits typed so far are kept in [digits].
 */
class ChannelNumberPicker(
    val binding: PlayerLayout,
    val controller: ChannelListController,
    val scope: CoroutineScope,
) {
    var channelIndex = -1
    var pendingChannel: Channel? = null
    var progressJob: Job? = null
    var numberJob: Job? = null

    fun onDigit(label: String) {
        if (digits.isEmpty()) returnState = controller.currentState.value
        binding.numberOverlay.visibility = View.VISIBLE
        controller.setState(PlayerAction.OPEN_NUMBER)
        numberJob?.cancel(null)
        numberJob = scope.launch { channelNumber(label) }
    }

    companion object {
        @JvmField
        val digits = StringBuilder()

        @JvmField
        var returnState = PlayerAction.OPEN_LIST
    }
}
