/*
 * Hooks a fragment into Hilt. On attach it builds a wrapped component context once and injects the
 * fragment once through the generated component. The component manager is created lazily behind a
 * double-checked lock. getContext and the layout inflater both hand out the wrapped context, and
 * the default ViewModel factory is wrapped by Hilt's fragment factory. Injection casts this to
 * AccountFragment, so only that subclass can run it.
 */
package account.activation;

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

import com.cyronix.account.tv.AccountFragment;
import com.cyronix.account.tv.AccountFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends ViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Volatile so that the unsynchronized null check in generatedComponent sees a fully built
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so it runs once even when both onAttach overloads are called for the same
     * attach.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A second attach is allowed only to the same activity that produced the cached context;
        // otherwise an IllegalStateException is thrown.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            // The flag is set before inject runs, so a re-entrant attach during injection does not
            // inject again.
            this.injected = true;
            ((AccountFragment_GeneratedInjector) generatedComponent()).inject((AccountFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((AccountFragment_GeneratedInjector) generatedComponent()).inject((AccountFragment) this);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether Hilt's getContext fix is disabled; getContext reads this flag when
            // the fragment has no base context.
            this.isDirectBoot = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With the flag false, a detached fragment reports no context; with it true, the cached
        // wrapper is returned even after detach.
        if (super.getContext() == null && !this.isDirectBoot) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public boolean isDirectBoot;

    /** The fragment's component manager, built on first use. */
    @Override
    public final FragmentComponentManager componentManager() {
        // Called only for its side effect of creating componentManager before the field is read.
        generatedComponent();
        return componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the component wrapper makes views inflated by this fragment
        // see the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
