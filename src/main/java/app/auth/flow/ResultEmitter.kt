/*
 * Turns a redeem response into the final Success or Error state.
 */
package app.auth.flow

import app.response.Response2
import kotlinx.coroutines.flow.FlowCollector
import state.VerifyOtpState

internal suspend fun LoginViewModel.ResultEmitter(
    collector: FlowCollector<VerifyOtpState>,
    response: Response2,
) {
    // runBlocking makes DataStoreClearer finish before Success is emitted.
    if (!response.keyLogin.isNullOrEmpty()) {
        kotlinx.coroutines.runBlocking { DataStoreClearer(response) }
        collector.emit(VerifyOtpState.Success)
    } else {
        // A null message throws here instead of emitting an error.
        collector.emit(VerifyOtpState.Error(response.message!!))
    }
}
