package input

import app.input.digits.DelayedDigitParser
import app.input.digits.DigitBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Collects digit keys into one number: each digit restarts the wait, and the number typed is
 * handed to the callback once no digit came for [DigitBuffer.delayMillis].
 */
class DigitKeyEventHandler(private val scope: CoroutineScope) {

    private val buffer = DigitBuffer(1000L)

    private var job: Job? = null

    fun handle(digit: Char, callback: (Int) -> Any?) {
        job?.cancel()
        job = scope.launch { DelayedDigitParser(buffer, digit) { callback(it) }.parse() }
    }
}
