/*
 * Base fragment that sets up Hilt injection for AllMoviesFragment. It creates its component
 * manager lazily and wraps the host context once. It injects once on the first onAttach and routes
 * view inflation and the ViewModel factory through Hilt. Subclasses supply the binding inflater
 * and the view model, which this class casts to the types VodBaseFragment expects.
 */
package app.movies.all;

import app.vod.ui.VodBaseFragment;

import app.vod2.VodItem;
import androidx.viewbinding.ViewBinding;

import braradex.VodViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cyronix.vod.tv.movies.all.AllMoviesFragment;
import com.cyronix.vod.tv.movies.all.AllMoviesFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltFragment<T extends VodItem, VM extends VodViewModel> extends VodBaseFragment<T, VM> implements GeneratedComponentManagerHolder {
    /**
     * Read once in initComponentManager; decides whether getContext still returns the wrapper
     * after the fragment is detached.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Both onAttach overloads test and set this flag, so injection runs once even when both are
     * called.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    /**
     * Created once by initComponentManager and returned by getContext as the fragment's context.
     */
    public FragmentContextWrapper fragmentComponentManager;

    /** The grid's binding inflate function (FragmentAllVodInflater). */
    public abstract kotlin.jvm.functions.Function3 bindingInflater();

    @Override
    @SuppressWarnings("unchecked")
    public final kotlin.jvm.functions.Function3<LayoutInflater, android.view.ViewGroup, Boolean, databinding.VodFragmentBinding> getBindingInflater() {
        // An unchecked cast: if bindingInflater returns a function of other types, the failure
        // shows up only when it is invoked.
        return (kotlin.jvm.functions.Function3<LayoutInflater, android.view.ViewGroup, Boolean, databinding.VodFragmentBinding>) bindingInflater();
    }

    public abstract androidx.lifecycle.ViewModel getViewModel();

    @Override
    @SuppressWarnings("unchecked")
    public VM createViewModel() {
        return (VM) getViewModel();
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Called first so the manager exists; otherwise a first call to this method could return
        // null.
        generatedComponent();
        return generatedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both saw null from creating two managers.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void initComponentManager() {
        if (this.fragmentComponentManager == null) {
            // Needs a non-null super context, which is why both onAttach overloads call this only
            // after super.onAttach.
            this.fragmentComponentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // If the wrapper already exists and belongs to another activity, checkState throws
        // IllegalStateException; a first attach or a re-attach to the same activity passes.
        if (this.fragmentComponentManager != null && FragmentComponentManager.findActivity(this.fragmentComponentManager) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The cast ties this base class to AllMoviesFragment; attaching any other subclass
            // throws ClassCastException here.
            AllMoviesFragment_GeneratedInjector injector = (AllMoviesFragment_GeneratedInjector) generatedComponent();
            AllMoviesFragment fragment = (AllMoviesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            AllMoviesFragment_GeneratedInjector injector = (AllMoviesFragment_GeneratedInjector) generatedComponent();
            AllMoviesFragment fragment = (AllMoviesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes views inflated by this fragment receive the Hilt context wrapper instead
        // of the plain context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models with Hilt bindings can be created
        // through ViewModelProvider.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, super context is null; with the fix enabled (the
        // default, since the flag starts false) this returns null instead of the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.fragmentComponentManager;
    }
}
