package encoding

import android.util.Base64

/** Encodes the values the sign-in request carries (Base64 of their UTF-8 bytes, no line breaks). */
class StringEncoder private constructor() {
    /** Empty for a null or empty value. */
    fun encode(value: String?): String =
        if (value.isNullOrEmpty()) "" else Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP)

    companion object {
        private val instance = StringEncoder()

        fun getInstance(): StringEncoder = instance
    }
}
