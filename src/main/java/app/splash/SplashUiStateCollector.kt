package app.splash

import com.cyleto.zinatv.splash.SplashFragment
import kotlinx.coroutines.flow.FlowCollector
import uistate.SplashUiState

/**
 * What SplashFragment collects its own view model's state with. The splash's own state holds
 * nothing to show; its first state starts the decisions (update, error, sign-in result,
 * navigation), which follow the sign-in view model's states (SplashFragment.observeState in
 * SplashStateObserver.kt).
 */
class SplashStateObserver(val fragment: SplashFragment) : FlowCollector<SplashUiState> {
    override suspend fun emit(value: SplashUiState) {
        fragment.observeState()
    }
}
