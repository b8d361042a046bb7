package logging

import android.util.Log

/** The app-wide logger: planted once by [init], reached through [tree], [logger] or [instance]. */
object AppLogger {
    @JvmField
    val tree = Logger2()

    @JvmField
    val logger = tree

    @JvmField
    val instance = tree

    private var appTag = "App"

    fun init(tag: String) {
        appTag = tag
    }

    fun tag(tag: String): Logger2 = tree.tag(tag)

    fun log(message: String? = null) {
        Log.i(appTag, message ?: "")
    }

    fun d(message: String) {
        Log.d(appTag, message)
    }

    fun w() {
        Log.w(appTag, "")
    }
}
