/*
 * Shows one activation state on the fragment's activation layout. Message and verifying states
 * wait 500 ms, show the progress indicator and set the status text. A failure sets its text and
 * hides progress at once. It touches views, so it runs on the main thread.
 */
package account.activation

import account.databinding.ActivationBinding
import com.cyronix.account.tv.AccountFragment
import com.cyronix.account.tv.R
import kotlinx.coroutines.delay
import state.ActivationFailed
import state.ActivationMessage
import state.ActivationState
import state.ActivationVerifying

suspend fun ActivationStatusJob(fragment: AccountFragment, activationStatus: ActivationState) {
    // This cast throws ClassCastException if the fragment currently holds a different binding
    // type.
    with(fragment.binding as ActivationBinding) {
        when (activationStatus) {
            is ActivationMessage -> {
                // This delay is where a newer status can cancel the update, so a state replaced
                // within 500 ms is never shown.
                delay(500L)
                progress.show()
                statusText.text = activationStatus.message
            }
            is ActivationVerifying -> {
                delay(500L)
                progress.show()
                statusText.text = fragment.requireContext().getText(R.string.verifying_account)
            }
            is ActivationFailed -> {
                statusText.text = fragment.requireContext().getText(R.string.could_not_activate_account)
                progress.hide()
            }
        }
    }
}
