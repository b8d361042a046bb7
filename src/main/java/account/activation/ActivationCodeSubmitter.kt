/*
 * Reads a stored key from the fragment's session store, then collects the redeem flow for the
 * activation code and passes each emitted status to ActivationStatusJob on the main dispatcher.
 */
package account.activation

import app.auth.flow.RedeemFlow
import com.cyronix.account.tv.AccountFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

suspend fun ActivationCodeSubmitter(fragment: AccountFragment, activationCode: String) {
    val syncServerKey = fragment.sessionStore.storedKey()
    val accountRedeemer = with(fragment) { viewModel }
    // An empty stored key is treated like a missing one, so RedeemFlow receives null.
    if (syncServerKey.isNullOrEmpty()) {
        // collectLatest cancels the job still handling the previous status, for example during its
        // 500 ms delay, when a newer status arrives.
        RedeemFlow(accountRedeemer, null, activationCode).collectLatest { consumeActivationStatus ->
            withContext(Dispatchers.Main) { ActivationStatusJob(fragment, consumeActivationStatus) }
        }
    } else
        RedeemFlow(accountRedeemer, syncServerKey, activationCode).collectLatest { consumeActivationStatus ->
            withContext(Dispatchers.Main) { ActivationStatusJob(fragment, consumeActivationStatus) }
        }

}
