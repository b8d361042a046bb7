package app.tv.dispatch;

import app.lifecycle.BaseViewModel;
import app.search.SearchFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.impl.t_2;

import com.cyronix.vod.tv.series.search.SeriesSearchFragment;
import com.cyronix.vod.tv.series.search.SeriesSearchFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import y0.H;

/**
 * Only works when the concrete instance is a SeriesSearchFragment, because injection casts this to
 * that type.
 */
public abstract class InjectableFragment<VM extends BaseViewModel> extends SearchFragment<VM> implements GeneratedComponentManagerHolder {

    public boolean contextAttached;

    public X5.d componentManager;

    public volatile X5.c componentManagerCache;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        Y_3 = true;

        // A component manager built for one Activity must not be reused after attaching to a
        // different one.
        t_2.g(componentManager == null || X5.c.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The injected flag makes injection run once, even when both onAttach overloads are
        // called.
        if (!injected) {
            injected = true;
            ((SeriesSearchFragment_GeneratedInjector) generatedComponent()).inject((SeriesSearchFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SeriesSearchFragment_GeneratedInjector) generatedComponent()).inject((SeriesSearchFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new X5.d(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. The volatile cache lets the unlocked read see a fully built
        // manager, and the lock stops two threads from each creating one.
        if (componentManagerCache == null) {
            synchronized (lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new X5.c(this);
                }
            }
        }
        return this.componentManagerCache.a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return D3.s_2.s(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built only once; later calls keep the first wrapper even if the base context changes.
        if (componentManager == null) {
            this.componentManager = new X5.d(super.getContext(), this);
            this.contextAttached = H.y(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no recorded context, returns null instead of wrapping a null
        // context.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }
}
