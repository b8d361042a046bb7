package app.categories

import actionnames.AppAction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import api.ApiRequest
import app.auth.event.Launch
import app.auth.flow.LoginViewModel
import app.settings.model.ActionItem
import com.cyleto.zinatv.MainActivity
import container.AppContainer
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import movies.load.MoviesViewModel
import movies.load.refreshMovies
import seriesintent.SeriesIntentViewModel

/**
 * A click on an item of a settings action page: sign in again, bring the main screen to the front,
 * exit, switch the trailer preview, or clear the continue-watching movies or series. Without the
 * activity's request the action is ignored; either way the page is rebuilt 200 ms later.
 */
class SettingsActionClick(private val fragment: CategoryFragment) : (ActionItem, Int) -> Unit {
    override fun invoke(action: ActionItem, position: Int) {
        val request = AppContainer.api
        if (request != null) {
            when (action.name) {
                // The sign-in's result reaches the screens through its state, so nothing more is
                // done on success or failure.
                AppAction.CONFIRM_DIALOG -> (request.loginViewModel as LoginViewModel).handleEvent(Launch({}, {}))
                AppAction.OPEN_SCREEN -> AppContainer.open(request.context as MainActivity)
                AppAction.EXIT -> (request.context as MainActivity).finish()
                // Holds the calling thread until the new value is written.
                AppAction.RUN_TASK -> runBlocking { switchTrailerPreview(request) }
                AppAction.REFRESH_MOVIES -> {
                    val viewModel = request.playerViewModel as MoviesViewModel
                    viewModel.viewModelScope.launch(viewModel.dispatcherProvider.getDispatcher()) {
                        refreshMovies(viewModel)
                    }
                }
                AppAction.REFRESH_SERIES -> {
                    val viewModel = ViewModelProvider(fragment.requireActivity())[SeriesIntentViewModel::class.java]
                    viewModel.viewModelScope.launch(viewModel.dispatchers.getDispatcher()) {
                        viewModel.repository.clearSeriesHistory()
                    }
                }
            }
        }
        fragment.lifecycleScope.launch { DelayedRefresh(fragment).load() }
    }

    /** Turns the trailer preview of the movies and series homes off when on (unset is on), or on. */
    private suspend fun switchTrailerPreview(request: ApiRequest): Boolean {
        val enabled = !(request.appDataStore.loadToken() ?: true)
        request.appDataStore.setFlag(enabled)
        return enabled
    }
}
