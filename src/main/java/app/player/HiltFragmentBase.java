package app.player;

import D3.s_2;

import app.player2.PlayerBaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.work.impl.t_2;

import com.cyronix.vod.tv.series.player.SeriesPlayerFragment;
import com.cyronix.vod.tv.series.player.SeriesPlayerFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import y0.H;

public abstract class HiltFragmentBase extends PlayerBaseFragment implements
        GeneratedComponentManagerHolder {
    public volatile X5.c componentManager;
    public final Object componentLock = new Object();
    public boolean contextReady;
    public X5.d componentContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        this.Y_3 = true;
        X5.d currentContext = this.componentContext;
        // Any later attach must come from the same activity as the first one; a retained fragment
        // re-attached to a new activity fails here.
        t_2.g(currentContext == null || X5.c.c(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        // injected is shared by both onAttach overloads, so the component is fetched and cast at
        // most once per instance.
        if (!this.injected) {
            this.injected = true;
            SeriesPlayerFragment_GeneratedInjector injector = (SeriesPlayerFragment_GeneratedInjector)this.generatedComponent();
            SeriesPlayerFragment fragment = (SeriesPlayerFragment)this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            SeriesPlayerFragment_GeneratedInjector injector = (SeriesPlayerFragment_GeneratedInjector)this.generatedComponent();
            SeriesPlayerFragment fragment = (SeriesPlayerFragment)this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views see the wrapped component context rather than the raw one.
        return inflater.cloneInContext(new X5.d(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built manager, and the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new X5.c(this);
                }
            }
        }

        return this.componentManager.a();
    }

    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        return s_2.s(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Built once; contextReady is computed at the same moment and not updated later.
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = new X5.d(baseContext, this);
            this.contextReady = H.y(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // With no context and contextReady false this reports null; otherwise it always returns
        // the wrapped context, never the raw one.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }
}
