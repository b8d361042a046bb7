package app.player.overlay

import app.media.database.MediaMetadataDaoImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import keystore.KeyStoreHelper

/*
 * Fetch the AES decryption key from the key repository.
 */
suspend fun MediaMetadataDaoImpl.fetchDecryptionKey() {
    // Throws ClassCastException if keySource is not a KeyStoreHelper.
    val keyRepository = keySource as KeyStoreHelper

    /* run on a background thread */
    val key = withContext(Dispatchers.IO) {
        keyRepository.loadDecryption()
    }

    /* cache it for later use */
    decryption = key
}
