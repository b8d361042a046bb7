package channels.adapter;

import D3.s_2;

import T.O_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.work.impl.t_2;

import app.fragment.BaseFragment;
import app.util.ColorUtils;

import com.cyronix.live.tv.channels.ChannelsFragment;
import com.cyronix.live.tv.channels.ChannelsFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for ChannelsFragment. It sets up the wrapped component context and injects the
 * fragment once per instance.
 */
public abstract class ChannelsFragmentBase<VB extends ViewBinding, VM extends O_2> extends BaseFragment<VB, VM>
        implements GeneratedComponentManagerHolder {
    public X5.d componentContext;
    public boolean hasBaseContext;
    public volatile X5.c componentManager;

    public final Object componentLock = new Object();
    public boolean injected;

    public ChannelsFragmentBase() {
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        X5.d holder = componentContext;
        // A context created earlier must wrap this same activity. Attaching again to another
        // activity fails the check.
        t_2.g(holder == null || X5.c.c(holder) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run for one attach, so the flag makes injection happen only
        // once.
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
        // The inflater is cloned onto a context bound to this fragment, so inflated views see that
        // context.
        return cloneInContext.cloneInContext(new X5.d(cloneInContext, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read into a local, and under the lock it
        // is read again, so only one manager is ever created.
        X5.c componentManager = this.componentManager;
        if (componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                componentManager = this.componentManager;
                if (componentManager == null) {
                    componentManager = new X5.c(this);
                    this.componentManager = componentManager;
                }
            }
        }
        return componentManager.a();
    }

    public final void initializeComponentContext() {
        // Created once. Later calls keep the first wrapper and the flag computed with it.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = new X5.d(baseContext, this);
            hasBaseContext = ColorUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return s_2.s(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless hasBaseContext was set. Otherwise the
        // wrapped component context is returned, not the raw one.
        if (super.getContext() == null) {
            if (!this.hasBaseContext) {
                return null;
            }
        }
        initializeComponentContext();
        return componentContext;
    }
}
