package app.player.overlay

import app.channel.Channel
import kotlinx.coroutines.delay
import logging.Logger2

/**
 * Coroutine: channelSwitch
 * Purpose:
 *  - Debounce rapid user interactions (so rapid zapping does not spam).
 *  - After 350ms delay, prepare playback for the channel.
 */
suspend fun ChannelStreamManager.channelSwitch(channel: Channel) {
    // Wait before committing switch — debounce timeout
    delay(350)
    // If the job is cancelled during the 350ms delay, this is never reached and no stream is
    // prepared.
    ChannelStreamManager.prepareStream(this, channel)
    Logger2.log()
}
