/*
 * Holds the login screen's state and turns a server Response into a screen status, saved values
 * and global settings. launchTask shows Loading and starts LoadTask with this view model, and
 * handleEvent maps each AuthEvent to a task launch or a state change. processConfig checks the
 * response in a fixed order (logged out, new version, delete key, empty category, non-empty
 * category) and stops at the first match. The shared state is uiState, optionState and the
 * AppConstants, TimeConfig and FilterLists objects, which applyConfig and processConfig write.
 */
package app.auth.flow

import app.auth.event.ClearAuth
import app.auth.event.ClearToken
import app.auth.event.Launch
import app.auth.event.Reset
import app.auth.event.Retry
import app.category.state.CategoryScreenState
import app.config.AppConstants
import app.event.AuthEvent
import app.filter.FilterLists
import app.loader.ResponseLoader
import logging.AppLogger
import app.response.Response
import keystore.KeyStoreHelper
import app.series.response.SeriesResponse
import app.movies.MovieInfo
import app.time.TimeConfig
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.core.domain.dataStore.AppDataStore
import com.app.core.domain.repositories.ResponseRepository
import com.app.core.domain.utils.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class LoginViewModel @Inject constructor(
    internal val repository: ResponseRepository,
    private val dispatcher: DispatcherProvider,
    internal val dataStore: AppDataStore,
    internal val keyLoginPrefs: KeyStoreHelper,
    internal val authKeyStore: KeyStoreHelper
) : ViewModel() {

    /**
     * launchTask cancels this job before storing a new one, so only the latest LoadTask keeps
     * running.
     */
    private var job: Job? = null
    /**
     * Internal so tasks given this view model can write it; the UI reads uiStateFlow.
     */
    internal val uiState = MutableStateFlow(
        CategoryScreenState(
            response = Response(userCode = "auto_code_"),
            movie = MovieInfo(autoPlay = emptyList(), name = ""),
            series = SeriesResponse(emptyList<Any>(), ""),
            status = CategoryScreenState.Initial,
        )
    )

    val uiStateFlow = uiState.asStateFlow()
    /**
     * Both flags start true. ClearAuth clears the first, ClearToken clears the second, and
     * saveAutoCode sets both back to true.
     */
    private val optionState = MutableStateFlow(Pair(true, true))

    val optionStateFlow = optionState.asStateFlow()

    val loader = ResponseLoader(repository, dataStore)

    internal val authHelper = AuthHelper()

    /**
     * A null userCode falls back to the same "auto_code_" as the initial state, and a null
     * keyLogin is saved as an empty string.
     */
    internal suspend fun saveAutoCode(response: Response) {
        val autoCode = response.userCode ?: "auto_code_"
        val keyLogin = response.keyLogin.orEmpty()
        optionState.update { Pair(true, true) }
        dataStore.removeKey(autoCode)
        AppLogger.tree.log()
        keyLoginPrefs.save(keyLogin)
    }

    internal suspend fun processConfig(response: Response) {
        // loginStatus 0 wins over every later check, so a logged-out response never reaches the
        // version check.
        if (response.loginStatus == 0) {
            dataStore.getString(null)
            // The account screen shows the code to activate with.
            response.userCode?.let { AppConstants.userCode = it }
            uiState.update { it.copy(status = CategoryScreenState.LoggedOut) }
            return
        }

        // Any non-null lastVersion ends here with Error, and updateAppUrl becomes the redirect.
        // None of the branches below run.
        response.lastVersion?.let { newVer ->
            uiState.value = uiState.value.copy(
                status = CategoryScreenState.Error(
                    redirect = response.updateAppUrl!!,
                    versionName = newVer
                )
            )
            return
        }

        val keyLogin = response.keyLogin
        val code = response.userCode
        val isPrivate = response.category

        when {
            // The when takes the first true branch, so isDeleteKey 1 wins even when category is
            // empty.
            response.isDeleteKey == 1 -> {
                uiState.value = uiState.value.copy(
                    response = response,
                    status = CategoryScreenState.Ready
                )
                AppConstants.loggedIn = true
                applyConfig(response)

                // AutoLoginTask starts only after the state, loggedIn and the globals are set.
                viewModelScope.launch(dispatcher.getDispatcher()) {
                    AutoLoginTask(this@LoginViewModel)
                }
                return
            }

            // runBlocking makes processConfig wait for SessionCleanupFlow before it returns. If
            // category is null, or empty with isDeleteKey other than 0 or 1, no branch matches and
            // the state is left unchanged.
            isPrivate != null && isPrivate.isEmpty() && response.isDeleteKey == 0 -> {
                runBlocking {
                    SessionCleanupFlow(this@LoginViewModel, code!!, keyLogin!!, response)
                }
            }

            isPrivate != null && isPrivate.isNotEmpty() -> {
                // Difference between server time and local time, in seconds
                TimeConfig.timeOffset = 0L
                // timeOffset was zeroed just above, so this is plain local seconds; e.g. server
                // 1000 and local 990 give an offset of 10.
                val now = System.currentTimeMillis() / 1000 + TimeConfig.timeOffset
                // A missing currentTimeUTC counts as 0, which gives an offset of minus the current
                // local seconds.
                TimeConfig.timeOffset = (response.currentTimeUTC ?: 0L) - now

                AppLogger.tree.log()
                // code and keyLogin are made non-null here, before the coroutine captures them.
                val checkedCode = code!!
                val checkedKeyLogin = keyLogin!!
                viewModelScope.launch(dispatcher.getDispatcher()) {
                    dataStore.removeKey(checkedCode)
                    AppLogger.tree.log()
                    keyLoginPrefs.save(checkedKeyLogin)
                    dataStore.setToken(true)
                    dataStore.saveMovieName(response.movie?.name ?: "")
                    dataStore.saveSeriesName(response.series?.name ?: "")
                    dataStore.getString(response.accountInfo)
                }

                // Loaded is set at once, without waiting for the saves in the coroutine above.
                uiState.value = uiState.value.copy(
                    response = response,
                    status = CategoryScreenState.Loaded(response)
                )
                applyConfig(response)
                // loggedIn ends false here, but the delete-key branch sets it true.
                AppConstants.loggedIn = false
            }
        }
    }

    private fun launchInitialTask() {
        launchTask({}, {})
    }

    fun launchTask(onSuccess: () -> Unit, onFailure: () -> Unit) {
        // Loading is shown before the old job is cancelled, so the status does not keep the
        // previous result while the new task runs.
        uiState.value = uiState.value.copy(status = CategoryScreenState.Loading)
        job?.cancel()
        job = viewModelScope.launch(dispatcher.getDispatcher()) {
            LoadTask(this@LoginViewModel, onSuccess, onFailure)
        }
    }

    /**
     * Retry starts the same load as Launch, but with no-op callbacks.
     */
    fun handleEvent(event: AuthEvent) {
        when (event) {
            is Retry -> launchInitialTask()
            is Launch -> launchTask(event.onSuccess, event.onFailure)
            is Reset -> uiState.update { it.copy(status = CategoryScreenState.Idle) }
            is ClearAuth -> optionState.update { Pair(false, it.second) }
            is ClearToken -> optionState.update { Pair(it.first, false) }
        }
    }

    companion object {
        /**
         * Only non-null fields overwrite the global values. The filter lists are added to with
         * addAll rather than replaced, so a second call adds the same entries again.
         */
        fun applyConfig(res: Response) {
            with(res) {
                vodLanguageFilter?.let { FilterLists.filters.addAll(it) }
                vodGenreFilter?.let { FilterLists.subFilters.addAll(it) }
                getTime?.let { TimeConfig.lastUpdate = it.toLong() }
                message?.let { AppConstants.appMessage = it }
                userCode?.let { AppConstants.userCode = it }

                startDate?.let { AppConstants.startDate = it }
                expireDate?.let { AppConstants.expireDate = it }
                favoriteUrl?.let { AppConstants.favoriteUrl = it }

                app?.let {
                    AppConstants.appName = it.name
                }

                movie?.name?.let {
                    AppConstants.movieName = it
                }
            }
        }
    }
}
