/*
 * Gives a view-binding fragment a Dagger Hilt fragment component and routes its context through
 * that component. The first attach wraps the base context in a component context wrapper.
 * Afterwards getContext and the layout inflater both hand out that wrapper instead of the raw
 * activity context. The FragmentComponentManager is created lazily under a lock and shared by
 * componentManager and generatedComponent. The default view-model factory is replaced by Hilt's
 * fragment factory.
 */
package app.category.ui;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;

import app.fragment.BaseFragment;

import com.cyronix.live.tv.category.zina.ZinaCategoryFragment;
import com.cyronix.live.tv.category.zina.ZinaCategoryFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseBindingFragment<VB extends ViewBinding, VM extends ViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Context wrapper built once from the fragment's base context; null until ensureContextWrapper
     * runs, then returned by every getContext call.
     */
    public ContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; while false, getContext returns
     * null once the base context is gone instead of the old wrapper.
     */
    public boolean hasContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager from
     * another thread.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the component lookup runs once per instance, even when
     * the fragment attaches again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, the activity it wraps must be the one now attaching; otherwise
        // the check fails and attach stops here.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Builds the wrapper before the component is requested, so later getContext calls already
        // return it.
        ensureContextWrapper();
        // Resolve the Hilt injector only once per fragment
        if (!injected) {
            injected = true;
            // Both casts assume this instance is the category fragment and its component is that
            // injector type; otherwise the first attach throws ClassCastException.
            ZinaCategoryFragment_GeneratedInjector injector = (ZinaCategoryFragment_GeneratedInjector) generatedComponent();
            ZinaCategoryFragment fragment = (ZinaCategoryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does not check that the same activity is
        // attaching again.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ZinaCategoryFragment_GeneratedInjector injector = (ZinaCategoryFragment_GeneratedInjector) generatedComponent();
            ZinaCategoryFragment fragment = (ZinaCategoryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component context wrapper, so views it inflates see the
        // fragment's component context rather than the plain activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Lazily creates the component manager (double-checked locking) and returns its generated component.
     */
    /** The fragment's component manager, built on first use. */
    @Override
    public final FragmentComponentManager componentManager() {
        // Called only so that the manager gets created, which means the field returned next is
        // never null.
        generatedComponent();
        return fragmentComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two racing threads from each creating one.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the manager for the component itself; this method only guarantees that the
        // manager exists.
        return fragmentComponentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Runs its body once; later calls keep the first wrapper even if the base context changes.
        if (componentManager == null) {
            Context baseContext = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(baseContext, this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory, so view models requested
        // through this fragment are created by that factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach while hasContext is false, returns null; otherwise it
        // builds the wrapper on demand and returns that, never the raw base context.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureContextWrapper();
        return componentManager;
    }
}
