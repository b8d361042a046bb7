package app.player.overlay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Fetch the AES decryption key from keyRepository.
 */
suspend fun ChannelStreamManager.loadDecryptionKey() {
    /* run on a background thread */
    val key = withContext(Dispatchers.IO) {
        // The result overwrites decryption. Until it arrives, decryptUrl loads its own key.
        keyRepository.loadDecryption()
    }

    /* cache it for later URL decryption */
    decryption = key
}
