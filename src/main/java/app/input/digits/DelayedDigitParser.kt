package app.input.digits

import kotlinx.coroutines.delay

class DelayedDigitParser(
    private val state: DigitBuffer,
    private val ch: Char,
    private val action: (Int) -> Unit
) {

    suspend fun parse() {
        // Appends the digit to any pending text, or starts new text with it.
        val value = state.text?.plus(ch) ?: ch.toString()
        state.text = value

        // Wait so that further digits can still be appended before the buffer is read.
        delay(state.delayMillis)

        try {
            // Unparsable or overflowing text reports 0.
            action(state.text?.toInt() ?: 0)
        } catch (e: Exception) {
            action(0)
        }

        // Cleared so the next digit starts a new number.
        state.text = null
    }
}
