package app.category.ui;

import T.O_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.work.impl.t_2;

import base.ViewBindingFragment;

import com.cyronix.live.tv.category.zina.ZinaCategoryFragment;
import com.cyronix.live.tv.category.zina.ZinaCategoryFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import util.UiUtils;

/**
 * Casts itself to ZinaCategoryFragment during attach, so only that subclass can extend this class
 * without a ClassCastException.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding, VM extends O_2> extends ViewBindingFragment<VB, VM> implements GeneratedComponentManagerHolder {
    public X5.d componentManager;
    public boolean hasContext;
    /**
     * volatile is needed for the double-checked creation in generatedComponent; without it another
     * thread could see a partly built manager.
     */
    public volatile X5.c fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        Y_3 = true;
        // Passes on the first attach, when no wrapper exists yet, or when re-attaching to the same
        // activity. The message treats a different context as a retained fragment.
        t_2.g(
                componentManager == null || X5.c.c(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Resolve the Hilt injector only once per fragment
        if (!injected) {
            // Both onAttach overloads share this flag, so whichever runs first does the injection
            // and the other skips it.
            injected = true;
            ZinaCategoryFragment_GeneratedInjector injector = (ZinaCategoryFragment_GeneratedInjector) generatedComponent();
            ZinaCategoryFragment fragment = (ZinaCategoryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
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
        // Views inflated for this fragment get a context built from the original inflater and this
        // fragment, not the plain host context.
        return inflater.cloneInContext(new X5.d(inflater, this));
    }

    /**
     * Lazily creates the component manager (double-checked locking) and returns its generated component.
     */
    @Override
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new X5.c(this);
                }
            }
        }
        return fragmentComponentManager.a();
    }

    public final void ensureContextWrapper() {
        if (componentManager == null) {
            // super.getContext avoids recursing into this class's getContext override.
            Context baseContext = super.getContext();
            componentManager = new X5.d(baseContext, this);
            // hasContext holds the TV-device check, not whether a context exists; getContext
            // relies on it.
            hasContext = UiUtils.isTvDevice(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return D3.s_2.s(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and the check was false; on a TV device the existing
        // wrapper is returned even after detach.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureContextWrapper();
        return componentManager;
    }
}
