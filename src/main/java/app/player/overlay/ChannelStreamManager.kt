package app.player.overlay

import app.channel.Channel
import androidx.lifecycle.LifecycleCoroutineScope
import app.live.LiveChannelsViewModel
import com.app.core.data.security.decryption.AESDecryption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import keystore.KeyStoreHelper
import app.databinding.PlayerLayout
import kotlinx.coroutines.Job

/*
 * ChannelStreamManager
 * ---------------------
 * Handles:
 *     • Loading of the AES decryptor for channel URLs
 *     • Preparing the stream of a channel
 *     • Jobs of the debounced channel switch and the channel info overlay
 */
class ChannelStreamManager(
    val controller: ChannelListController,
    val channels: List<Channel>,
    val viewModel: LiveChannelsViewModel,
    val scope: LifecycleCoroutineScope,
    val keyRepository: KeyStoreHelper
) {



    /* ---------- decryption ---------- */
    /**
     * Decryptor for channel URLs, loaded on the IO dispatcher at start.
     */

    var decryption: AESDecryption? = null

    @JvmField
    val view: PlayerLayout = controller.binding

    init {
        // The key loads at construction, and decryption stays null until that finishes.
        scope.launch(Dispatchers.IO) { loadDecryptionKey() }
    }


    /* ---------- debounced channel switch (ChannelSwitchCoroutine) ---------- */
    var switchJob: Job? = null

    /* ---------- channel-info overlay (ChannelInfoCoroutine) ---------- */
    var channelInfoJob: Job? = null

    /* ---------- helper for URL decrypt ---------- */
    suspend fun decryptUrl(encrypted: String): String {
        // A key loaded here is not stored, so each call made before the startup load finishes
        // fetches the key again.
        val dec = decryption ?: withContext(Dispatchers.IO) { keyRepository.loadDecryption() }
        return dec.decrypt(encrypted)
    }

    /* ---------- internal prepare stream ---------- */
    companion object {
        suspend fun prepareStream(
            manager: ChannelStreamManager,
            channel: Channel
        ) {
            // The stream URL is channelUrl followed by the decrypted prefix.
            val clean = manager.decryptUrl(channel.prefix)
            val url = channel.channelUrl + clean

            // The replay delay is read from the currently selected channel, not the one being
            // prepared. It is 0 when none is selected.
            val lastReplay = manager.controller
                .selectedChannelData
                .value
                ?.replayDelay ?: 0L

            manager.controller.player.prepare(channel.auth, lastReplay, url)
        }
    }
}
