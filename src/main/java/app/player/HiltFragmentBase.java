/*
 * Abstract fragment base that wires Hilt's component management into the series player fragment.
 * Both onAttach overloads build the Hilt context wrapper once and run the one-time injector lookup
 * guarded by injected. The component manager is created lazily with double-checked locking.
 * getContext, the layout inflater and the default view-model factory are all routed through Hilt.
 * The class must be extended by SeriesPlayerFragment, since attachment casts this to that type.
 */
package app.player;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.player2.PlayerBaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import com.cyronix.vod.tv.series.player.SeriesPlayerFragment;
import com.cyronix.vod.tv.series.player.SeriesPlayerFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragmentBase extends PlayerBaseFragment implements
        GeneratedComponentManagerHolder {
    /**
     * volatile, so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextReady;
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper currentContext = this.componentContext;
        // Runs before initComponentContext, which keeps an existing wrapper, so a wrapper tied to
        // a different activity is refused rather than reused.
        Preconditions.checkState(currentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        // injected makes the injector lookup happen once, even across repeated attaches through
        // either overload.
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
        // Inflated views get a context wrapped by FragmentComponentManager instead of the plain
        // host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock: the first caller creates the manager, and later
        // callers skip the lock.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
            // contextReady records whether Hilt's getContext fix is disabled; getContext reads it
            // to decide whether a detached fragment still returns the wrapper.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and contextReady is false; otherwise
        // it builds the wrapper if needed and returns it, even after detach.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }
}
