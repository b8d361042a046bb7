/*
 * Connects a view-binding fragment to Hilt. It builds a FragmentComponentManager on first use and
 * wraps the fragment's context and layout inflater in that manager's context wrapper. Both
 * onAttach overloads create the wrapped context and run a one-time injection step. That step casts
 * the component to SyvanoCategoryFragment's injector and this to SyvanoCategoryFragment, so only
 * that subclass can pass it. getContext returns the wrapper, and
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's fragment factory.
 */
package app.syvano;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.fragment.BaseFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;

import com.cyronix.live.tv.category.syvano.SyvanoCategoryFragment;
import com.cyronix.live.tv.category.syvano.SyvanoCategoryFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltViewBindingFragment<VB extends ViewBinding, VM extends ViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Set from the get-context fix flag when the wrapper is created; getContext reads it to decide
     * whether a missing base context yields null.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponentManager;
    public ContextWrapper componentContext = null;
    /**
     * Serves as the lock for creating generatedComponentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Keeps the injection step to one run when both onAttach overloads are called for one attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        boolean sameContext = true;
        // A fragment reattached to a different activity fails the check below with
        // IllegalStateException; the first attach, which has no wrapper yet, always passes.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Creates the wrapper on the first attach only; later attaches keep the existing one.
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The injector has nothing to inject; only the component and the cast are checked.
            SyvanoCategoryFragment_GeneratedInjector injector = (SyvanoCategoryFragment_GeneratedInjector) generatedComponent();
            SyvanoCategoryFragment fragment = (SyvanoCategoryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The injector has nothing to inject; only the component and the cast are checked.
            SyvanoCategoryFragment_GeneratedInjector injector = (SyvanoCategoryFragment_GeneratedInjector) generatedComponent();
            SyvanoCategoryFragment fragment = (SyvanoCategoryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the component's context wrapper, so views this fragment
        // inflates see that context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    /** The fragment's component manager, built on first use. */
    @Override
    public final FragmentComponentManager componentManager() {
        generatedComponent();
        return generatedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The read outside the lock skips locking once the manager is built, and the second check
        // inside the lock stops two threads from each creating a manager. The field is volatile,
        // so a built manager is visible to other threads.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // super.getContext is used because this class's getContext calls
            // ensureComponentContext and would recurse without end.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory from super.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless contextReady is set; otherwise the
        // existing wrapper, or one made now, is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
