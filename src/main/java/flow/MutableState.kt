package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** A view model's writable state: a [MutableStateFlow] (made by [FlowFactory.createState]). */
class MutableState(flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow
