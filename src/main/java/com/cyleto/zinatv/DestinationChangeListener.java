package com.cyleto.zinatv;

import Y.v_2;
import Y.y_2;
import app.navigation.SetDestinationId;
import viewmodel.MainViewModel;

import androidx.navigation.NavController$OnDestinationChangedListener;

// Forwards navigation destination changes to the main view model.
public final class DestinationChangeListener implements NavController$OnDestinationChangedListener {
    public final
    MainActivity activity;

    public
    DestinationChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Called on every destination change. The main view model gets a SetDestinationId for the new
     * destination, so it always holds the latest one.
     */
    @Override
    public final
    void a(y_2 navController, v_2 destination) {
        int listenerTag = MainActivity.listenerTag;
        s6.f_2.f(navController, "<unused var>");
        s6.f_2.f(destination, "destination");
        ((MainViewModel) this.activity.navViewModel.getValue()).dispatch(new SetDestinationId(destination.u.a));
    }
}
