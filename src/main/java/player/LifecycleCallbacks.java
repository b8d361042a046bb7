/*
 * Lifecycle observer that forwards each of the six DefaultLifecycleObserver events to its own
 * stored Function0. The create, start and pause callbacks are always new NoOpCallback(7)
 * instances. The resume callback is the one passed in unless the flag replaces it. The stop and
 * destroy callbacks are stored as given. The constructor registers the observer with the
 * lifecycle, so events start arriving without any further call.
 */
package player;

import androidx.lifecycle.Lifecycle;

import app.player.overlay.Callback;

import app.callback.NoOpCallback;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

/**
 * Lifecycle observer that runs one callback per lifecycle event of the
 * observed {@link Lifecycle}. Registers itself on construction.
 */
public final class LifecycleCallbacks implements DefaultLifecycleObserver {

    public final Function0 onCreateCallback;
    public final Function0 onResumeCallback;
    public final Function0 onStartCallback;
    public final Function0 onPauseCallback;

    public final Function0 onStopCallback;
    public final Function0 onDestroyCallback;

    public LifecycleCallbacks(Lifecycle lifecycle, Callback onResume, Function0 onStopCallback, Function0 onDestroyCallback, int flag) {
        Function0 onResumeCallback = onResume;
        Function0 onCreateCallback = new NoOpCallback(7);
        // Bit 4 of the flags replaces the resume callback with the default one.
        if ((flag & 4) != 0) {
            // When this bit is set, the onResume argument is discarded, so a null onResume still
            // passes the check below.
            onResumeCallback = new NoOpCallback(7);
        }
        Function0 onStartCallback = new NoOpCallback(7);
        Function0 onPauseCallback = new NoOpCallback(7);
        // The checks run after the substitution above. onStopCallback and onDestroyCallback are
        // stored without a null check and are invoked directly in onStop and onDestroy.
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(onResumeCallback, "onResume");
        this.onCreateCallback = onCreateCallback;
        this.onResumeCallback = onResumeCallback;
        this.onStartCallback = onStartCallback;
        this.onPauseCallback = onPauseCallback;
        this.onStopCallback = onStopCallback;
        this.onDestroyCallback = onDestroyCallback;
        // Registration comes last, once every callback field is set. Adding an observer to a
        // lifecycle that is already past CREATED delivers the events it missed, such as onCreate
        // and onStart, during this call.
        lifecycle.addObserver(this);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        this.onResumeCallback.invoke();
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        this.onCreateCallback.invoke();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        this.onPauseCallback.invoke();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.onDestroyCallback.invoke();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.onStartCallback.invoke();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.onStopCallback.invoke();
    }
}
