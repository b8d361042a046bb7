package state

/** Where an activation-code redeem stands. */
sealed class VerifyOtpState {
    object Loading : VerifyOtpState()

    object Success : VerifyOtpState()

    /** The server's message for a code it did not take, or the failure's. */
    data class Error(val message: String) : VerifyOtpState()
}
