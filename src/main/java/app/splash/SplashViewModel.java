/*
 * ViewModel that exposes the splash screen's UI state as a read-only StateFlow, starting from a
 * default SplashUiState, along with an update-requested flag that starts false.
 */
package app.splash;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

import uistate.SplashUiState;

public final class SplashViewModel extends ViewModel {
    public final StateFlow<SplashUiState> uiState;
    /** Set when the download of a required update is asked for (SplashDecisions.kt). */
    public final MutableStateFlow<Boolean> updateRequested = StateFlowKt.MutableStateFlow(false);

    public SplashViewModel() {
        // The mutable flow is held only in this local, so no shown code can push a new state after
        // construction.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new SplashUiState());
        uiState = FlowKt.asStateFlow(state);
    }
}
