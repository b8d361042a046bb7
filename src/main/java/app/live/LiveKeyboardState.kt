package app.live

import app.input.KeyboardListener

/** The keyboard state of the live channels screen: the listener its search keyboard reports to. */
data class LiveKeyboardState(val listener: KeyboardListener)
