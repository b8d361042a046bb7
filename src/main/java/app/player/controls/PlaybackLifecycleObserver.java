/*
 * Ties a MediaPlayerController's player to a lifecycle. The constructor builds the controller and
 * registers itself as an observer. Start and resume let the player play when ready, pause and stop
 * hold it, and destroy releases it.
 */
package app.player.controls;

import logging.Logger2;
import androidx.lifecycle.Lifecycle;
import app.vod.VodFadeAction;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class PlaybackLifecycleObserver implements DefaultLifecycleObserver {
    public final MediaPlayerController controller;

    public PlaybackLifecycleObserver(Lifecycle lifecycle, Context context,
                                     VodFadeAction first,
                                     VodFadeAction second) {
        // The controller and its player are owned by this observer; nothing else here holds them.
        this.controller = new MediaPlayerController(context, first, second);
        // Registering in the constructor means a lifecycle already past CREATED delivers catch-up
        // events at once, so onStart or onResume may run before the constructor's caller
        // continues.
        lifecycle.addObserver(this);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Logger2.log(new Object[0]);
        // onResume and onStart both call setPlayWhenReady(true). onPause calls setPlayWhenReady(false).
        this.controller.getPlayer().setPlayWhenReady(true);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Logger2.log(new Object[0]);
        this.controller.getPlayer().setPlayWhenReady(false);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Logger2.log(new Object[0]);
        // Release is the last call this class makes on the player; no callback here builds a new
        // one.
        this.controller.getPlayer().release();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Logger2.log(new Object[0]);
        this.controller.getPlayer().setPlayWhenReady(true);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Logger2.log(new Object[0]);
        // onStop pauses the player so onStart can resume it; onDestroy releases the same player.
        this.controller.getPlayer().setPlayWhenReady(false);
    }
}
