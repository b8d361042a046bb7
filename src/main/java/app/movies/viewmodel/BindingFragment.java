/*
 * Gives a binding-based fragment Hilt injection. It lazily builds one component manager per
 * instance, wraps the fragment context and layout inflater so views see that component, and
 * injects the fragment once on the first attach. getContext and both onAttach overloads call
 * ensureComponentManager, which creates the context wrapper. Injection goes through
 * generatedComponent, which creates the manager under a lock. The view model comes from
 * getMovieViewModel on this same instance, cast to a movie details fragment.
 */
package app.movies.viewmodel;

import app.fragment.BaseFragment;
import androidx.lifecycle.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;

import com.cyronix.vod.tv.movies.detail.MovieDetailsFragment;
import com.cyronix.vod.tv.movies.detail.MovieDetailsFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BindingFragment<VB extends ViewBinding, VM extends ViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * that another thread created.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public FragmentContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. When it is true, getContext keeps
     * returning the wrapper even though the base context is null.
     */
    public boolean isActivityContext;

    /** The binding's inflate function (the subclass's own inflater, also handed to BaseFragment). */
    public abstract kotlin.jvm.functions.Function3<LayoutInflater, android.view.ViewGroup, Boolean, VB> bindingInflater();


    @Override
    @SuppressWarnings("unchecked")
    public VM createViewModel() {
        return (VM) ((MovieDetailsFragment) (Object) this).getMovieViewModel();
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Called for its side effect, so the field returned on the next line is never null.
        generatedComponent();
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock after the first call, and the
        // inner check stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped for this fragment's component
        // instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // The base context is null while the fragment is not attached, so null is returned here
        // unless the fix flag was set.
        if (super.getContext() == null && !isActivityContext) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    public final void ensureComponentManager() {
        // Built only once and never replaced, which is why onAttach(Activity) checks that any
        // later attach uses the same activity.
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Both onAttach overloads share this flag, so injection runs at most once per instance even
     * when both overloads are called.
     */
    public boolean injected = false;
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        if(!injected) {
            injected = true;
            ((MovieDetailsFragment_GeneratedInjector) generatedComponent()).d((MovieDetailsFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if(!injected) {
            injected = true;
            ((MovieDetailsFragment_GeneratedInjector) generatedComponent()).d((MovieDetailsFragment) (Object) this);
        }
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
