package flow

import kotlinx.coroutines.flow.MutableStateFlow

object FlowFactory {
    /** A state flow holding [value] first. */
    @JvmStatic
    fun createState(value: Any?): MutableState = MutableState(MutableStateFlow(value))
}
