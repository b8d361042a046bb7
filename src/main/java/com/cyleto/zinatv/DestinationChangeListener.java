/*
 * Receives each destination change from a NavController and dispatches a SetDestinationId carrying
 * the new destination's id to the MainViewModel behind the activity's navViewModel.
 */
package com.cyleto.zinatv;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import app.navigation.SetDestinationId;
import main.MainViewModel;

import androidx.navigation.NavController.OnDestinationChangedListener;

// Forwards navigation destination changes to the main view model.
public final class DestinationChangeListener implements OnDestinationChangedListener {
    public final
    MainActivity activity;

    public
    DestinationChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final
    void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        int listenerTag = MainActivity.listenerTag;
        // A null controller or destination throws here, before anything is dispatched; the
        // arguments bundle may be null and is never read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "<unused var>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
        ((MainViewModel) this.activity.navViewModel.getValue()).dispatch(new SetDestinationId(destination.getId()));
    }
}
