package flow

import kotlinx.coroutines.flow.StateFlow

/** The read-only view of a view model's [MutableState] that screens collect. */
class StateFlowHolder(state: MutableState) : StateFlow<Any?> by state
