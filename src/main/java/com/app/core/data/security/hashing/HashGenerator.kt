package com.app.core.data.security.hashing

/**
 * The library loads on first access to this object, so generateHash never runs before it is
 * loaded.
 */
object HashGenerator {
    init {
        System.loadLibrary("libhash")
    }

    /**
     * Generates a hash of the given input using the native library.
     *
     * @param input The string to generate a hash for.
     * @return The SHA-1 hash of the input string.
     */
    fun generateHash(input: String): String {
        return nativeGenerateSha1Hash(input)
    }

    /**
     * Generates a SHA-1 hash of the given input using the native library.
     *
     * @param input The string to generate a hash for.
     * @return The SHA-1 hash of the input string.
     */
    private external fun nativeGenerateSha1Hash(input: String): String
}
