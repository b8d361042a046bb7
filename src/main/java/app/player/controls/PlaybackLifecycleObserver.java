package app.player.controls;

import app.common.Logger2;
import app.lifecycle.Lifecycle;
import app.vod.VodFadeAction;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Owns a MediaPlayerController and drives its player from lifecycle callbacks. It registers itself
 * in the constructor.
 */
public final class PlaybackLifecycleObserver implements DefaultLifecycleObserver {
    public final MediaPlayerController controller;

    public PlaybackLifecycleObserver(Lifecycle lifecycle, Context context,
                                     VodFadeAction first,
                                     VodFadeAction second) {
        // The controller is built before the observer is registered, so every callback finds it
        // set.
        this.controller = new MediaPlayerController(context, first, second);
        lifecycle.addObserver(this);
    }

    @Override
    public final void f(LifecycleOwner owner) {
    }

    @Override
    public final void a(LifecycleOwner owner) {
        Logger2.log(new Object[0]);
        // a and onStart both call c(true). g calls c(false).
        this.controller.getPlayer().c(true);
    }

    @Override
    public final void g(LifecycleOwner owner) {
        Logger2.log(new Object[0]);
        this.controller.getPlayer().c(false);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Logger2.log(new Object[0]);
        this.controller.getPlayer().i0();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Logger2.log(new Object[0]);
        this.controller.getPlayer().c(true);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Logger2.log(new Object[0]);
        // onStop calls o0 and onDestroy calls i0 on the same player.
        this.controller.getPlayer().o0();
    }
}
