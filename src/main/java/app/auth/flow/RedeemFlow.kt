/*
 * Sends a redeem request for a code and reports progress to a VerifyOtpState collector. It emits
 * Loading first, then builds a preimage like the login flow, but with the url where the ads id
 * goes and the encoded redeem code where the stored token hash goes. authHelper.request fetches
 * with RedeemResponseFetcher and hands the result to ResultEmitter or the error message to
 * ErrorEmitter, so the collector receives Success or Error after Loading.
 */
package app.auth.flow

import com.app.core.data.security.hashing.HashGenerator
import config.AppConfig
import device.DeviceInfo
import encoding.StringEncoder
import kotlinx.coroutines.flow.FlowCollector
import state.VerifyOtpState

/**
 * Main Redeem Execution Method
 */
internal suspend fun LoginViewModel.RedeemFlow(
    code: String,
    url: String,
    collector: FlowCollector<VerifyOtpState>,
) {
    collector.emit(VerifyOtpState.Loading)

    val time = AppConfig.time
    val deviceCode = StringEncoder.getInstance().encode(DeviceInfo.id)
    val authKeyDefault = AppConfig.authKey
    val authKeyToken = dataStore.getToken() ?: authKeyDefault
    val companyToken = authKeyStore.get()

    // Generate security hash
    val tokenHash = StringEncoder.getInstance().encode(code)
    // For deviceCode "d", url "u", token "t" and time "T", the base string is "dutT" before the
    // optional parts.
    val hashValue = StringBuilder(deviceCode).append(url).append(authKeyToken).append(AppConfig.time).toString()
    // The encoded redeem code is appended before companyToken; an empty value skips its step.
    val finalHash = if (tokenHash.isNotEmpty()) hashValue + tokenHash else hashValue
    val finalHashSec = if (!companyToken.isNullOrEmpty()) finalHash + companyToken else finalHash
    
    val verificationHash = HashGenerator.generateHash(finalHashSec)

    // The URL carries the url as ads_id, the encoded code as device_code and a null stoken.
    val requestUrl = authHelper.buildUrl(
        ads_id = url,
        time = time,
        authkey = authKeyDefault,
        hValue = verificationHash,
        device_code = tokenHash,
        stoken = null,
        type = "redeem",
        company_key = companyToken,
        app_token = authKeyToken
    )

    authHelper.request(
        block = { RedeemResponseFetcher(it) },
        data = requestUrl,
        onSuccess = { resp -> ResultEmitter(collector, resp) },
        onError = { msg -> ErrorEmitter(collector, msg) }
    )
}
