package app.auth.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import state.ActivationFailed
import state.ActivationMessage
import state.ActivationState
import state.ActivationVerifying
import state.VerifyOtpState

/**
 * The redeem of an activation [code] as the account screen calls it (ActivationCodeSubmitter), in
 * the order of RedeemFlow's arguments: [key] (the stored key login, empty for none) as its code,
 * the activation code as its url (sent as ads_id). A taken code signs in again (DataStoreClearer),
 * so it shows as verifying until the session loads.
 */
internal fun RedeemFlow(viewModel: LoginViewModel, key: String?, code: String): Flow<ActivationState> = flow {
    viewModel.RedeemFlow(key.orEmpty(), code) { state ->
        when (state) {
            VerifyOtpState.Loading, VerifyOtpState.Success -> emit(ActivationVerifying)
            is VerifyOtpState.Error -> emit(ActivationMessage(state.message))
        }
    }
}.catch { emit(ActivationFailed) }
