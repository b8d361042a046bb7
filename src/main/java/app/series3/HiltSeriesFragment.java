/*
 * Adds Hilt dependency injection to a series home fragment. On attach it builds one context
 * wrapper, then injects the fragment as MainSeriesFragment at most once, so the concrete instance
 * must be that class or the cast throws. The component manager is created lazily on first use.
 * getContext returns the wrapper, the layout inflater is cloned with a wrapper, and the default
 * ViewModel factory goes through Hilt's fragment factory.
 */
package app.series3;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;

import app.vod.BaseVodFragment;
import app.vod.ListViewModel;

import com.cyronix.vod.tv.series.main.MainSeriesFragment;
import com.cyronix.vod.tv.series.main.MainSeriesFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltSeriesFragment<VB extends ViewBinding, VM extends ListViewModel> extends SeriesHomeBase<VB, VM> implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper componentContext;
    public boolean contextFromParent;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContextWrapper = this.componentContext;
        // A second attach with a different activity fails here with an IllegalStateException,
        // because the existing wrapper stays bound to the first host.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Both onAttach overloads may run for one attachment, and the flag keeps injection to a
        // single call per instance.
        if (!this.injected) {
            this.injected = true;
            ((MainSeriesFragment_GeneratedInjector) generatedComponent()).inject((MainSeriesFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((MainSeriesFragment_GeneratedInjector) generatedComponent()).inject((MainSeriesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater super_onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a context wrapper tied to this fragment, so views it inflates get that
        // wrapper as their context.
        return super_onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(super_onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer test skips the lock once the manager exists, and the inner test stops two
        // racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // When this is true, getContext keeps returning the wrapper even after the parent
            // context is gone.
            this.contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without that flag, a fragment whose host context is null reports null.
        if (super.getContext() == null && !this.contextFromParent) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
