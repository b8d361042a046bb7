package config

/**
 * Values of the sign-in request: the default auth key, the token last sent, and the request time.
 */
object AppConfig {
    /** The default key, sent as `authkey` and used as the token while none is stored. */
    @JvmField
    var authKey: String = "zinatv"

    /** The token of the last sign-in request. */
    @JvmField
    var appToken: String = ""

    /** The current time in whole seconds, as text. */
    val time: String
        get() = (System.currentTimeMillis() / 1000).toString()
}
