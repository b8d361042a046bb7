/*
 * Forwards each background-state change to the owning ApiManager's handler as message code 1 with
 * the boxed boolean as obj, so it is handled on that handler's thread.
 */
package app.listener;

import android.os.Handler;

import com.google.android.gms.common.api.internal.BackgroundDetector$BackgroundStateChangeListener;

public final class BackgroundListener implements BackgroundDetector$BackgroundStateChangeListener {

    public final ApiManager owner;

    public BackgroundListener(ApiManager guard) {
        this.owner = guard;
    }

    @Override
    public final void onBackgroundStateChanged(boolean isBackground) {
        Handler handler = this.owner.handler;
        handler.sendMessage(handler.obtainMessage(1, isBackground));
    }
}
