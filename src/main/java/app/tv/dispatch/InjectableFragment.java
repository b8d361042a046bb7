/*
 * Base for a Hilt-injected search fragment that casts itself to SeriesSearchFragment, so only that
 * class can extend it without a ClassCastException. On attach it wraps the host context in a
 * FragmentComponentManager context wrapper and then injects itself once through the generated
 * component; getContext and the layout inflater both hand out that wrapped context. The component
 * manager is built lazily with double-checked locking on lock. The other overrides feed
 * SearchFragment the series search's Glide manager, layout setup, callbacks and view model.
 */
package app.tv.dispatch;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModel;
import app.search.SearchFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import com.cyronix.vod.tv.series.search.SeriesSearchFragment;
import com.cyronix.vod.tv.series.search.SeriesSearchFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectableFragment<VM extends ViewModel> extends SearchFragment<VM> implements GeneratedComponentManagerHolder {

    /**
     * Taken from FragmentGetContextFix; when true, getContext keeps returning the wrapper even
     * after super.getContext() has become null.
     */
    public boolean contextAttached;

    /**
     * Built once in initializeComponentContext and never reset, so later attaches reuse the
     * wrapper made for the first one.
     */
    public ContextWrapper componentManager;

    /**
     * volatile so the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object lock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails when the fragment is attached to an activity other than the one its existing
        // wrapper was made for.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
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
        // The cloned inflater uses the wrapped context, so views inflated for this fragment see
        // the fragment's Hilt context wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManagerCache == null) {
            synchronized (lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // super's factory is handed to Hilt's fragment factory as the delegate it builds on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Called for its side effect of creating componentManagerCache, which could otherwise
        // still be null here.
        generatedComponent();
        return componentManagerCache;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final VM createViewModel() {
        // The view model comes from the subclass's getSearchViewModel; no ViewModelProvider lookup
        // happens here.
        return (VM) ((SeriesSearchFragment) this).getSearchViewModel();
    }

    // SearchFragment's parts, from the series search's names for them

    @Override
    public final com.bumptech.glide.RequestManager getGlideRequests() {
        return getGlide();
    }

    @Override
    public final void setupLayout() {
        setupSearchUi();
    }

    /** The keyboard's typed text. */
    @Override
    @SuppressWarnings("unchecked")
    public final kotlin.jvm.functions.Function1<Object, kotlin.Unit> getItemClickHandler() {
        return (kotlin.jvm.functions.Function1) getOnSearchTextChanged();
    }

    /** A found series' card click. */
    @Override
    public final kotlin.jvm.functions.Function1<Object, kotlin.Unit> getListScrollHandler() {
        return new SeriesResultClick((SeriesSearchFragment) this);
    }

    @Override
    public final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> getFilterChange() {
        return new SeriesFilterChange((SeriesSearchFragment) this);
    }

    @Override
    public final kotlin.jvm.functions.Function0<kotlin.Unit> getNextPageRequest() {
        return new SeriesSearchNextPage((SeriesSearchFragment) this);
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextAttached is false; otherwise
        // the wrapper, built on first use, is returned.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }
}
