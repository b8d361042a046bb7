package com.app.core.data.security

/**
 * Loads libutil on first use of this object, before any native call runs.
 */
object NativeUtil {
    init {
        System.loadLibrary("libutil")
    }

    /**
     * Generates a hashed header using a native library.
     */
    external fun generateHashedHeader(input: String, timeMillis: Long): String
}
