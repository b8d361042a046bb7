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
import app.logging.AppLogger
import app.response.Response2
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
import java.util.TimeZone

@HiltViewModel
class LoginViewModel @Inject constructor(
    internal val repository: ResponseRepository,
    private val dispatcher: DispatcherProvider,
    internal val dataStore: AppDataStore,
    internal val keyLoginPrefs: KeyStoreHelper,
    internal val authKeyStore: KeyStoreHelper
) : ViewModel() {

    private var job: Job? = null
    internal val uiState = MutableStateFlow(
        CategoryScreenState(
            response = Response2(null, "auto_code_", null, null, null, null, null, null, null, null, null, null, null, null, "", null, null, null, null, null, null, null, null, null, 1, null),
            movie = MovieInfo(emptyList<Any>(), ""),
            series = SeriesResponse(emptyList<Any>(), ""),
            status = CategoryScreenState.Initial,
        )
    )

    val uiStateFlow = uiState.asStateFlow()
    /**
     * ClearAuth sets only the first flag to false and ClearToken only the second; saveAutoCode
     * sets both back to true.
     */
    private val optionState = MutableStateFlow(Pair(true, true))

    val optionStateFlow = optionState.asStateFlow()

    val loader = ResponseLoader(repository, dataStore)

    internal val authHelper = AuthHelper()

    internal suspend fun saveAutoCode(response: Response2) {
        // Falls back to the same code used in the initial state when userCode is null.
        val autoCode = response.userCode ?: "auto_code_"
        val keyLogin = response.keyLogin.orEmpty()
        optionState.update { Pair(true, true) }
        dataStore.removeKey(autoCode)
        AppLogger.tree.log()
        keyLoginPrefs.save(keyLogin)
    }

    internal suspend fun processConfig(response: Response2) {
        // loginStatus 0 returns before the version check, so it overrides an update prompt.
        if (response.loginStatus == 0) {
            dataStore.getString(null)
            uiState.update { it.copy(status = CategoryScreenState.LoggedOut) }
            return
        }

        // Any non-null lastVersion stops processing here; updateAppUrl must then be non-null.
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
            // Checked before the category branches, so isDeleteKey == 1 wins even when category is
            // set.
            response.isDeleteKey == 1 -> {
                uiState.value = uiState.value.copy(
                    response = response,
                    status = CategoryScreenState.Ready
                )
                AppConstants.loggedIn = true
                applyConfig(response)

                viewModelScope.launch(dispatcher.getDispatcher()) {
                    DataStoreReset()
                }
                return
            }

            isPrivate != null && isPrivate.isEmpty() && response.isDeleteKey == 0 -> {
                // runBlocking holds the calling thread until SessionCleanupFlow returns; code and
                // keyLogin must be non-null here.
                runBlocking {
                    SessionCleanupFlow(code!!, keyLogin!!, response)
                }
            }

            isPrivate != null && isPrivate.isNotEmpty() -> {
                // Difference between server time and local time, in seconds
                TimeConfig.serverOffset = 0L
                // This changes the default time zone for the whole process, not only this screen.
                TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
                // serverOffset was zeroed just above, so this is plain local seconds; e.g. server
                // 1000 and local 990 give an offset of 10.
                val now = System.currentTimeMillis() / 1000 + TimeConfig.serverOffset
                TimeConfig.serverOffset = (response.currentTimeUTC ?: 0L) - now

                AppLogger.tree.log()
                // Unwrapped here, before the launch, so a null code or keyLogin fails on the
                // calling thread instead of inside the coroutine.
                val checkedCode = code!!
                val checkedKeyLogin = keyLogin!!
                viewModelScope.launch(dispatcher.getDispatcher()) {
                    dataStore.removeKey(checkedCode)
                    AppLogger.tree.log()
                    keyLoginPrefs.save(checkedKeyLogin)
                    dataStore.setToken(true)
                    dataStore.updateSetting(response.movie?.movieList ?: "")
                    dataStore.saveSetting(response.series?.seriesList ?: "")
                    dataStore.getString(response.boxQrData)
                }

                // Set without waiting for the writes launched above, so observers can see Loaded
                // before those writes finish.
                uiState.value = uiState.value.copy(
                    response = response,
                    status = CategoryScreenState.Loaded(response)
                )
                applyConfig(response)
                AppConstants.loggedIn = false
            }
        }
    }

    internal fun launchInitialTask() {
        launchTask({}, {})
    }

    fun launchTask(onSuccess: () -> Unit, onFailure: () -> Unit) {
        uiState.value = uiState.value.copy(status = CategoryScreenState.Loading)
        // Cancelling first keeps at most one LoadTask running from this method.
        job?.cancel()
        job = viewModelScope.launch(dispatcher.getDispatcher()) {
            AuthRequestFlow(onSuccess, onFailure)
        }
    }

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
        fun applyConfig(res: Response2) {
            with(res) {
                // addAll appends, so each call adds these filters on top of those from earlier
                // calls.
                vodLanguageFilter?.let { FilterLists.filters.addAll(it) }
                vodGenreFilter?.let { FilterLists.subFilters.addAll(it) }
                getTime?.let { TimeConfig.lastUpdate = it.toLong() }
                message?.let { AppConstants.appMessage = it }
                userCode?.let { AppConstants.userCode = it }

                startDate?.let { AppConstants.startDate = it }
                expireDate?.let { AppConstants.expireDate = it }
                favoriteUrl?.let { AppConstants.favoriteUrl = it }

                app?.let {
                    AppConstants.appName = it.download
                }

                movie?.movieList?.let {
                    AppConstants.movieName = it
                }
            }
        }
    }
}
