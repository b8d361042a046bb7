/*
 * Waits 150 ms, then makes the footer edit text focusable before requesting focus, since a view
 * that is not focusable does not take focus.
 */
package focus

import androidx.appcompat.widget.AppCompatEditText
import kotlinx.coroutines.delay

class DelayedFocusRequest(private val owner: SearchFragment) {
    suspend fun run() {
        delay(150L)
        (owner.binding.footerView as AppCompatEditText).isFocusable = true
        (owner.binding.footerView as AppCompatEditText).requestFocus()
    }
}
