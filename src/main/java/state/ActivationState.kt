package state

/** What the account screen shows of an activation-code redeem (account.activation.ActivationStatusJob). */
sealed class ActivationState

/** The code was sent, or taken and the session is loading. */
object ActivationVerifying : ActivationState()

/** The server's message for a code it did not take, or the request's failure. */
data class ActivationMessage(val message: String) : ActivationState()

/** The redeem broke off without an answer to show. */
object ActivationFailed : ActivationState()
