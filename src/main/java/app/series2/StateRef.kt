package app.series2

import kotlinx.coroutines.flow.StateFlow

/**
 * A view-model state as the details screen's Java collectors read it: the flow is [delegate] (the
 * field of a read-only state flow that they read its value from).
 */
class StateRef<T>(@JvmField val delegate: StateFlow<T>) {
    val value: T get() = delegate.value

    /** The series player's episode buttons' name for [delegate]. */
    @JvmField
    val t: StateFlow<T> = delegate
}
