package app.auth.flow

import android.net.Uri
import app.category.state.CategoryScreenState
import app.config.AppConstants
import app.response.Response2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

/** Builds the sign-in requests on the first sign-in server and runs them. */
class AuthHelper {
    /** The request URL with each non-null value as a query parameter of its name. */
    fun buildUrl(
        ads_id: String?,
        time: String?,
        authkey: String?,
        hValue: String?,
        device_code: String?,
        stoken: String?,
        type: String,
        company_key: String?,
        app_token: String?,
    ): String {
        val builder = Uri.parse(AppConstants.servers.first()).buildUpon()
        listOf(
            "ads_id" to ads_id, "time" to time, "authkey" to authkey, "hValue" to hValue,
            "device_code" to device_code, "stoken" to stoken, "type" to type,
            "company_key" to company_key, "app_token" to app_token,
        ).forEach { (name, value) -> if (value != null) builder.appendQueryParameter(name, value) }
        return builder.build().toString()
    }

    /** Runs [block] on [data]; its reply goes to [onSuccess], a failure's message to [onError]. */
    suspend fun request(
        block: suspend (String) -> Response2,
        data: String,
        onSuccess: suspend (Response2) -> Unit,
        onError: suspend (String) -> Unit,
    ) {
        val response = try {
            block(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(e.message ?: e.toString())
            return
        }
        onSuccess(response)
    }
}

/** A failed sign-in: keeps the message for the failure screen, leaves loading, then runs [onFailure]. */
internal fun LoginViewModel.AuthErrorHandler(onFailure: () -> Unit): suspend (String) -> Unit = { message ->
    AppConstants.errorMessage = message
    uiState.update { it.copy(status = CategoryScreenState.Idle) }
    onFailure()
}
