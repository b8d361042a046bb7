/*
 * Wires Hilt dependency injection into the splash fragment. It lazily builds one
 * FragmentComponentManager and wraps the host context and the layout inflater with it. On attach
 * it injects the fragment through the component, cast to SplashFragment_GeneratedInjector. Both
 * onAttach overloads share the injected flag, so injection runs at most once per instance.
 */
package app.splash;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.fragment.BaseFragment;
import androidx.lifecycle.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;

import com.cyleto.zinatv.splash.SplashFragment;
import com.cyleto.zinatv.splash.SplashFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class SplashBaseFragment<VB extends ViewBinding,VM extends ViewModel> extends BaseFragment<VB,VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock;
    public ContextWrapper componentContext;
    /**
     * Holds the FragmentGetContextFix disabled flag. When it is true, getContext returns the
     * wrapper even after super's context is gone.
     */
    public boolean contextChecked;
    public boolean injected;
    public SplashBaseFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Called for its side effect of creating the manager, so the cached field is non-null on
        // return.
        generatedComponent();
        return componentManagerCache;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManagerCache == null) {
            Object lock = componentLock;
            synchronized (lock) {
                // Checked again under the lock, so two threads that both pass the first test still
                // create only one manager.
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache.generatedComponent();
    }

    public final void ensureComponentContext() {
        // The wrapper is built once from the first attach's context, and later attaches reuse it.
        if (componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context,this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so ViewModels are created through Hilt's fragment factory
        // with the wrapped default as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (!contextChecked) {
            // With the flag false, a detached fragment, whose super context is null, reports null
            // instead of the old wrapper.
            if (super.getContext() == null) {
                return null;
            }
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater get a context wrapped by this fragment's component
        // manager.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,this));
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first, so super.getContext() is set before ensureComponentContext
        // reads it.
        super.onAttach(context);
        ensureComponentContext();
        if(!injected) {
            injected = true;
            // The component must implement SplashFragment_GeneratedInjector and this must be a
            // SplashFragment, or the casts throw ClassCastException.
            SplashFragment_GeneratedInjector injector = (SplashFragment_GeneratedInjector) generatedComponent();
            ((SplashFragment_GeneratedInjector) injector).inject((SplashFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Fragment.onAttach(Activity) only marks the super call as made (mCalled = true).
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Reattaching to a different activity fails here, because the saved wrapper still points
        // at the first one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if(!injected) {
            injected = true;
            SplashFragment_GeneratedInjector injector = (SplashFragment_GeneratedInjector) generatedComponent();
            ((SplashFragment_GeneratedInjector) injector).inject((SplashFragment) this);
        }
    }
}
