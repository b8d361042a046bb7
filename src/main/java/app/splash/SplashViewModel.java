package app.splash;

import flow.FlowFactory;
import flow.MutableState;
import flow.StateFlowHolder;

import app.lifecycle.BaseViewModel;

import uistate.SplashUiState;

public final class SplashViewModel extends BaseViewModel {
    public SplashViewModel() {
        // The starting state is a fresh SplashUiState.
        MutableState state = FlowFactory.create(new SplashUiState());
        new StateFlowHolder(state);
    }
}
