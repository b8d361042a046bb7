/*
 * Builds and sends the login or QR authentication request for the view model. It sets the UI to
 * loading, gathers identifiers and tokens from dataStore, keyLoginPrefs and authKeyStore, joins
 * them into a preimage and hashes it. The hash and the raw values go into a URL from
 * authHelper.buildUrl. authHelper.request fetches it with ResponseFetcher and passes a response to
 * LoginSessionAction or an error to AuthErrorHandler.
 */
package app.auth.flow

import com.app.core.data.security.hashing.HashGenerator
import config.AppConfig
import device.DeviceInfo
import encoding.StringEncoder
import kotlinx.coroutines.delay
import logging.Logger2
import state.LoginStatus

/**
 * Main Execution Method for launching authentication
 */
internal suspend fun LoginViewModel.AuthRequestFlow(
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
) {
    delay(2500)
    uiState.value = uiState.value.copy(status = LoginStatus.LOADING)

    val adsId = dataStore.observeProfile() ?: "auto_code_"
    val stoken = dataStore.saveProfile()
    val companyTokenEnc = keyLoginPrefs.get()
    val repo = StringEncoder.getInstance()
    val tokenHash = repo.encode(companyTokenEnc)
    val deviceCode = repo.encode(DeviceInfo.id)
    val companyToken = authKeyStore.get()
    val authKeyDefault = AppConfig.authKey
    // When dataStore has no token, AppConfig.authKey is used, so authkey and app_token then carry
    // the same value.
    val authKeyToken = dataStore.getToken() ?: authKeyDefault
    dataStore.getProfile()
    
    AppConfig.appToken = authKeyToken
    // The base order is device code, ads id, token, then time; changing it changes the hash.
    var preimage = deviceCode + adsId + authKeyToken + AppConfig.time
    // Each non-empty secret is appended, token hash first, then company token.
    if (tokenHash.isNotEmpty()) {
        preimage = preimage + tokenHash
    }
    if (!companyToken.isNullOrEmpty()) {
        preimage = preimage + companyToken
    }
    
    val verificationHash = HashGenerator.generateHash(preimage)

    // A null stoken gives a plain login request, and any stoken gives a QR request.
    val type = if (stoken == null) "login" else "qr"
    val url = authHelper.buildUrl(
        ads_id = adsId,
        time = AppConfig.time,
        authkey = authKeyDefault,
        hValue = verificationHash,
        device_code = tokenHash,
        stoken = stoken,
        type = type,
        company_key = companyToken,
        app_token = authKeyToken
    )

    Logger2.log("getResponse")
    authHelper.request(
        block = { ResponseFetcher(it) },
        data = url,
        onSuccess = { response ->
            LoginSessionAction(
                response = response,
                onDone = onSuccess
            )
        },
        onError = AuthErrorHandler(onFailure)
    )
}
