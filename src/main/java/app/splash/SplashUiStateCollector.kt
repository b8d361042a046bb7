package app.splash

import com.cyleto.zinatv.splash.SplashFragment
import kotlinx.coroutines.flow.FlowCollector
import uistate.SplashUiState

/**
 * What SplashFragment collects its own view model's state with. The splash's own state holds
 * nothing to show; the decisions (update, error, sign-in result, navigation) follow the sign-in
 * view model's states, which SplashFragment.observeState (SplashStateObserver.kt) maps.
 */
class SplashStateObserver(val fragment: SplashFragment) : FlowCollector<SplashUiState> {
    override suspend fun emit(value: SplashUiState) {
    }
}
