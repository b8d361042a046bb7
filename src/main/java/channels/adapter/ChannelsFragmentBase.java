/*
 * Gives the channels fragment its Hilt injection support. It lazily builds a
 * FragmentComponentManager and wraps the fragment's base context so injected code sees the
 * component. It injects the fragment once, on first attach. Both onAttach overloads set up the
 * context wrapper before calling inject, and the injected flag stops later attaches from injecting
 * again. getContext and onGetLayoutInflater hand out the wrapped context. ViewModel creation is
 * routed through Hilt's fragment factory, wrapped around the default one.
 */
package channels.adapter;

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
import dagger.hilt.android.flags.FragmentGetContextFix;

import com.cyronix.live.tv.channels.ChannelsFragment;
import com.cyronix.live.tv.channels.ChannelsFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class ChannelsFragmentBase<VB extends ViewBinding, VM extends ViewModel> extends BaseFragment<VB, VM>
        implements GeneratedComponentManagerHolder {
    /**
     * Created once by initializeComponentContext and reused afterwards; stays null until the first
     * attach or getContext call.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Stores the result of the Hilt context-fix flag check. When true, getContext still returns
     * the wrapper after the fragment's own base context is gone.
     */
    public boolean hasBaseContext;
    /**
     * Volatile so the unlocked first read in generatedComponent sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Lets inject run at most once per instance, however many times onAttach is called.
     */
    public boolean injected;

    public ChannelsFragmentBase() {
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper holder = componentContext;
        // A fragment reattached to a different activity would keep a wrapper around the old one,
        // so checkState throws IllegalStateException in that case.
        Preconditions.checkState(holder == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(holder) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ChannelsFragment_GeneratedInjector) generatedComponent()).inject((ChannelsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ChannelsFragment_GeneratedInjector) generatedComponent()).inject((ChannelsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapped by the component manager, so views inflated
        // by this fragment get the fragment-level context.
        return cloneInContext.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: a local copy avoids a second volatile read, and the lock ensures
        // that concurrent first calls create only one manager.
        dagger.hilt.android.internal.managers.FragmentComponentManager componentManager = this.componentManager;
        if (componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                componentManager = this.componentManager;
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                    this.componentManager = componentManager;
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** The fragment's Hilt component manager (GeneratedComponentManagerHolder), created on first use. */
    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Called only for its side effect of creating the manager, so the field read next is
        // non-null.
        generatedComponent();
        return componentManager;
    }

    public final void initializeComponentContext() {
        // Runs once, so later calls keep the first wrapper, and hasBaseContext also reflects only
        // the first call's context.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false; otherwise it
        // ensures the wrapper exists and returns it, even while detached.
        if (super.getContext() == null) {
            if (!this.hasBaseContext) {
                return null;
            }
        }
        initializeComponentContext();
        return componentContext;
    }
}
