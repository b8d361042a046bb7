package app.splash

import android.content.Context
import app.category.Category
import app.category.state.CategoryScreenState
import app.filter.ChannelFilter
import app.state.EmptyState
import app.state.LoadingState
import app.state.SplashState
import app.state.SuccessState
import app.state.TerminalStates
import app.state.UpdateRequiredState
import app.state.UpdateState
import com.app.core.downloader.downloader.Downloader
import com.cyleto.zinatv.splash.SplashFragment
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** What the splash reads of the sign-in reply: the update to get, the live categories, the VOD genres. */
data class SplashResponse(
    val updateAppUrl: String?,
    val latestVersion: String?,
    val category: List<Category>?,
    val vodGenreFilter: List<ChannelFilter>?,
)

/** One decision of the splash: its state and the reply it acts on. */
data class SplashDecision(val state: SplashState, val response: SplashResponse)

/**
 * The sign-in's status as the splash decides on it: update required (downloading once asked),
 * loaded or ready, failed (Idle), signed out; the rest waits.
 */
fun splashDecision(uiState: CategoryScreenState, updateRequested: Boolean): SplashDecision {
    val status = uiState.status
    val response = (status as? CategoryScreenState.Loaded)?.response ?: uiState.response
    val state = when (status) {
        is CategoryScreenState.Error -> if (updateRequested) UpdateState else UpdateRequiredState
        is CategoryScreenState.Loaded, CategoryScreenState.Ready -> SuccessState
        CategoryScreenState.Idle -> EmptyState
        CategoryScreenState.LoggedOut -> LoadingState
        CategoryScreenState.Initial -> TerminalStates.Idle
        CategoryScreenState.Loading -> TerminalStates.Pending
    }
    val update = status as? CategoryScreenState.Error
    return SplashDecision(
        state,
        SplashResponse(
            update?.redirect ?: response.updateAppUrl,
            update?.versionName ?: response.latestVersion,
            response.category?.filterIsInstance<Category>(),
            response.vodGenreFilter?.filterIsInstance<ChannelFilter>(),
        ),
    )
}

/** The splash's decisions, from the sign-in view model's states and the update asked for. */
internal val SplashFragment.splashStates: Flow<SplashDecision>
    get() = combine(updateViewModel.uiStateFlow, createViewModel().updateRequested, ::splashDecision)

/** The download button of a required update: the update starts downloading. */
internal fun SplashFragment.onUpdateRequiredClick(decision: SplashDecision) {
    if (decision.state == UpdateRequiredState) createViewModel().updateRequested.value = true
}

/** Hands the downloaded package to the installer. */
internal fun SplashFragment.installApp(context: Context, file: File) {
    apkInstaller.install(context, file)
}

internal fun SplashFragment.enqueueCategorySync(categories: List<Category>?) =
    SplashFragment.enqueueCategorySync(this, categories)

/** The download with the splash's blocks: progress in percent (no second value), the file, the error. */
internal fun Downloader.enqueueDownload(
    context: Context,
    downloadUrl: String,
    packageName: String,
    fileVersionName: String,
    onProgressListener: (Int, Int?) -> Unit,
    onDownload: (File?) -> Unit,
    onError: (Any?) -> Unit,
    connectTimeout: Int,
    readTimeout: Int,
    bufferSize: Int,
) = enqueueDownload(
    context, downloadUrl, packageName, fileVersionName,
    SplashCallback { onProgressListener(it as Int, null) },
    SplashCallback { onDownload(it as File?) },
    SplashCallback { onError(it) },
    connectTimeout, readTimeout, bufferSize,
)
