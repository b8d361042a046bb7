package logging

import android.util.Log

/** The app-wide logger: planted once by [init], reached through [tree], [logger] or [instance]. */
object AppLogger {
    /** The planted tree; Kotlin callers write its line with [Tree.log]. */
    class Tree : Logger2() {
        fun log() = Logger2.log()
    }

    @JvmField
    val tree = Tree()

    @JvmField
    val logger: Tree = tree

    @JvmField
    val instance: Logger2 = tree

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
