/*
 * Wraps a message in VerifyOtpState.Error and emits it, serving as RedeemFlow's request error
 * callback.
 */
package app.auth.flow

import kotlinx.coroutines.flow.FlowCollector
import state.VerifyOtpState

internal suspend fun LoginViewModel.ErrorEmitter(
    collector: FlowCollector<VerifyOtpState>,
    message: String,
) {
    collector.emit(VerifyOtpState.Error(message))
}
