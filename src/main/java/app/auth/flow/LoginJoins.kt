package app.auth.flow

import app.auth.event.Retry
import app.response.ChannelAppFilter
import app.response.Response2
import app.series.response.SeriesResponse
import com.app.core.domain.dataStore.AppDataStore

// The names the sign-in code calls, joined to the members that hold them.

/** The movie list name is kept under the repository's "movies" key. */
internal suspend fun AppDataStore.saveMovieName(value: String) = updateSetting(value)

/** The series list name is kept under the repository's "series" key. */
internal suspend fun AppDataStore.saveSeriesName(value: String) = saveSetting(value)

/** The QR data of the reply, kept under "qr_data". */
internal val Response2.accountInfo: String? get() = boxQrData

internal val SeriesResponse.name: String get() = seriesList

/** The reply's app block holds only its download address. */
internal val ChannelAppFilter.name: String get() = download.orEmpty()

/** Signs in again from the start. */
internal fun LoginViewModel.retryLoad() = handleEvent(Retry)

/** The sign-in request. */
internal suspend fun LoadTask(viewModel: LoginViewModel, onSuccess: () -> Unit, onFailure: () -> Unit) =
    viewModel.AuthRequestFlow(onSuccess, onFailure)

/** The server deleted the key: the session is cleared. */
internal suspend fun AutoLoginTask(viewModel: LoginViewModel) = viewModel.DataStoreReset()

internal suspend fun SessionCleanupFlow(viewModel: LoginViewModel, keyLoginEnc: String?, keyLogin: String, previousResponse: Response2) =
    viewModel.SessionCleanupFlow(keyLoginEnc, keyLogin, previousResponse)
