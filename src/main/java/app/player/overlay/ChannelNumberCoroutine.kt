package app.player.overlay

import com.cyleto.zinatv.R
import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Coroutine: channelNumber
 * Purpose:
 *  - Collects typed digits (up to 7) into the channel number.
 *  - Shows the matching channel name and a 3-second progress bar.
 *  - After 3s, clears the digits and selects the channel if it exists.
 */
suspend fun ChannelNumberPicker.channelNumber(label: String) {
    // Labels after the seventh digit are dropped. Seven digits top out at 9999999, which fits in
    // an Int.
    if (ChannelNumberPicker.digits.length < 7)
        ChannelNumberPicker.digits.append(label)

    binding.numberDigits.text = ChannelNumberPicker.digits.toString()
    // Typing "1" then "2" gives index 11, and "0" gives -1, which is invalid. Non-numeric text
    // throws NumberFormatException.
    channelIndex = ChannelNumberPicker.digits.toString().toInt() - 1
    val channels = controller.channelAdapter.getCurrentList2()
    pendingChannel = null
    pendingChannel = if (channelIndex in channels.indices) {
        channels[channelIndex].also { binding.numberChannelName.text = it.channelName }
    } else {
        binding.numberChannelName.text = binding.rootView.context.getString(R.string.channel_invalid)
        null
    }

    // Backing coroutine (ProgressAnimation)
    val progress = Ref.FloatRef()
    binding.numberProgress.progress = progress.element.toInt()
    progressJob?.cancel(null)
    // A fresh progress animation is launched on every typed digit.
    progressJob = scope.launch { progressAnimation(progress) }

    delay(3000)
    // digits lives in the companion object, so all instances share it.
    ChannelNumberPicker.digits.delete(0, ChannelNumberPicker.digits.length)
    binding.numberOverlay.visibility = View.GONE
    controller.setState(ChannelNumberPicker.returnState)
    pendingChannel?.let {
        controller.channelAdapter.notifyChannelSelected(it)
    }
}
