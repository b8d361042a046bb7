package com.app.core.data.security.decryption

import android.util.Base64
import logging.AppLogger

/**
 * The [AESDecryption] class provides functionality for decrypting AES-encrypted data.
 *
 * This class relies on native methods to handle AES decryption using a provided key and
 * initialization vector (IV). The decryption is performed using the native library "libaes".
 *
 * @property ivValue The initialization vector used for decryption, passed as a string.
 * @property keyValue The key used for decryption, passed as a string.
 */
class AESDecryption(
    private val ivValue: String,
    private val keyValue: String
) {

    /**
     * Loads libaes once, when the class is first used, before nativeDecrypt can be called.
     */
    companion object {
        init {
            AppLogger.w()
            System.loadLibrary("libaes")
        }
    }

    /**
     * Decrypts an AES-encrypted string.
     *
     * @param encryptedMessageBase64 The Base64-encoded string of the encrypted data to decrypt.
     * @return The decrypted plaintext as a string, or an empty string if the input is null or empty.
     */
    fun decrypt(encryptedMessageBase64: String?): String {
        AppLogger.w()
        return when {
            // Null or empty input returns an empty string without reaching native code.
            encryptedMessageBase64.isNullOrEmpty() -> ""
            else -> {
                // Malformed Base64 throws IllegalArgumentException here; nothing in this method
                // catches it.
                val decoded = Base64.decode(encryptedMessageBase64, Base64.DEFAULT)
                val resultBytes = nativeDecrypt(decoded, keyValue, ivValue)
                // Invalid UTF-8 bytes become replacement characters instead of failing.
                val decrypted = String(resultBytes, Charsets.UTF_8)
                AppLogger.w()
                decrypted
            }
        }
    }

    private external fun nativeDecrypt(data: ByteArray, key: String, iv: String): ByteArray
}
