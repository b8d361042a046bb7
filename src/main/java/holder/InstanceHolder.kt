package holder

/** Process-wide instance that MainActivity drops when it is destroyed. */
object InstanceHolder {
    @JvmField
    var instance: Any? = null
}
