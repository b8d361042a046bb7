package app.player.overlay

import com.cyleto.zinatv.R
import android.view.View
import app.channel.Channel
import kotlinx.coroutines.delay

/**
 * Coroutine: showChannelInfo
 * Purpose:
 *  - Display the channel info overlay (number, name, type) for 5 seconds.
 *  - Skip showing it if the menu or the channel list is visible.
 */
suspend fun ChannelStreamManager.showChannelInfo(channel: Channel) {
    val adapter = controller.channelAdapter.getCurrentList2()
    // A channel absent from the list gives index -1, so the number shown is 0.
    val number = adapter.indexOf(channel) + 1

    // Only show the overlay if menu and list are hidden
    if (view.menuGroup.visibility != View.VISIBLE &&
        view.listPanel.visibility != View.VISIBLE
    ) {
        // Populate overlay with channel info
        view.infoOverlay.visibility = View.VISIBLE
        view.infoName.text = channel.channelName
        view.infoNumber.text = view.rootView.context.getString(R.string.channel_number, number)
        view.infoType.text = view.rootView.context.getString(R.string.channel_type, channel.type)
    }

    // Auto-hide after 5 seconds
    delay(5000)
    // This runs even when the overlay was not shown. Cancelling during the delay leaves a shown
    // overlay visible.
    view.infoOverlay.visibility = View.GONE
}
