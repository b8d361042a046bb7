package app.account

import account.activation.ActivationCodeSubmitter
import com.cyronix.account.tv.AccountFragment
import kotlinx.coroutines.CoroutineScope

/** The code typed in the account screen's dialog, redeemed (ActivationCodeSubmitter) in [fragment]'s scope. */
class ActivateCodeJob(val fragment: AccountFragment, val code: String) {
    suspend operator fun invoke(scope: CoroutineScope) = ActivationCodeSubmitter(fragment, code)
}
