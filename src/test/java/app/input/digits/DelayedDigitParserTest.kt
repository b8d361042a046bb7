/*
 * Checks that DelayedDigitParser joins digits that arrive close together in a shared DigitBuffer
 * into one number, and starts a new number after that one is read.
 */
package app.input.digits

import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DelayedDigitParserTest {

    @Test
    fun digitsTypedWithinTheDelayAreReadAsOneNumberAndTheNextDigitStartsANewOne() = runBlocking {
        val buffer = DigitBuffer(300)
        val read = mutableListOf<Int>()
        // One parser per digit, each launched 20 ms after the last, so all four land within the
        // buffer's 300 and read as 6699; joinAll waits until each has finished.
        val jobs = "6699".map { digit ->
            launch { DelayedDigitParser(buffer, digit) { read += it }.parse() }.also { delay(20) }
        }
        jobs.joinAll()
        assertEquals(6699, read.first())

        read.clear()
        // A digit that arrives after the buffer was read comes back on its own as 7.
        DelayedDigitParser(buffer, '7') { read += it }.parse()
        assertEquals(listOf(7), read)
    }
}
