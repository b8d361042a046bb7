/*
 * Runs member injection for MainActivity once its context becomes available, by casting the
 * activity's generated component to MainActivity_GeneratedInjector and calling injectMainActivity.
 */
package com.cyleto.zinatv;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity's dependencies once, when its context becomes available.
public final class MainActivityInjectionListener implements OnContextAvailableListener {
    public final
    MainActivity activity;

    public
    MainActivityInjectionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final
    void onContextAvailable(Context context) {
        MainActivity mainActivity = this.activity;
        if (mainActivity.injected) {
            return;
        }
        // The flag is set before injecting, so later context callbacks return at once while it
        // stays true.
        mainActivity.injected = true;
        ((MainActivity_GeneratedInjector) mainActivity.generatedComponent()).injectMainActivity(mainActivity);
    }
}
