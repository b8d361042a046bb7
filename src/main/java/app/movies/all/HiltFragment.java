package app.movies.all;

import app.vod.ui.VodBaseFragment;

import V1.f_2;

import braradex.VodViewModel;

import D3.s_2;

import X5.c;

import X5.d;

import androidx.work.impl.t_2;

import y0.H;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;

import com.cyronix.vod.tv.movies.all.AllMoviesFragment;
import com.cyronix.vod.tv.movies.all.AllMoviesFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for Hilt-injected fragments: it builds its component lazily and wraps the fragment context
 * so that injection and inflation go through the wrapper.
 */
public abstract class HiltFragment<T extends f_2, VM extends VodViewModel> extends VodBaseFragment<T, VM> implements GeneratedComponentManagerHolder {
    public boolean disableGetContextFix;
    public volatile c generatedComponentManager;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    public d fragmentComponentManager;

    @Override
    public final Object a() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new c(this);
                }
            }
        }
        return this.generatedComponentManager.a();
    }

    public final void initComponentManager() {
        if (this.fragmentComponentManager == null) {
            // The wrapper is built from the base context on first need; later calls keep the first
            // wrapper.
            this.fragmentComponentManager = new d(super.s(), this);
            this.disableGetContextFix = H.y(super.s());
        }
    }

    @Override
    public final void E(Activity activity) {
        // marks the superclass attach as called
        Y_3 = true;
        boolean sameActivity = true;
        // A first attach always passes. A later attach whose activity differs from the existing
        // wrapper's fails the check below.
        if (this.fragmentComponentManager != null && c.c(this.fragmentComponentManager) != activity) {
            sameActivity = false;
        }
        t_2.g(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The injected flag limits injection to one run across both attach callbacks.
        if (!this.injected) {
            this.injected = true;
            AllMoviesFragment_GeneratedInjector injector = (AllMoviesFragment_GeneratedInjector) a();
            AllMoviesFragment fragment = (AllMoviesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void F(Context context) {
        super.F(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            AllMoviesFragment_GeneratedInjector injector = (AllMoviesFragment_GeneratedInjector) a();
            AllMoviesFragment fragment = (AllMoviesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater K(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.K(savedInstanceState);
        // The inflater is cloned with the wrapping context so views inflated for this fragment
        // resolve against it.
        return baseLayoutInflater.cloneInContext(new d(baseLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider$Factory e() {
        return s_2.s(this, super.e());
    }

    @Override
    public final Context s() {
        // While detached this returns null, unless disableGetContextFix is set; then the wrapper
        // is returned even without a base context.
        if (super.s() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.fragmentComponentManager;
    }
}
