/*
 * Gives the category search fragment its Hilt wiring. On first attach it builds a context wrapper
 * tied to a FragmentComponentManager and fetches the generated injector once. Layout inflaters and
 * getContext hand out that wrapper, and view models are created through Hilt's fragment factory.
 * The manager is created lazily under a lock and shared by every caller.
 */
package categorysearch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;

import app.fragment.BaseFragment;

import com.cyronix.live.tv.category.search.CategorySearchFragment;
import com.cyronix.live.tv.category.search.CategorySearchFragment_GeneratedInjector;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModel;

public abstract class HiltCategorySearchFragment<VB extends ViewBinding, VM extends ViewModel> extends BaseFragment<VB, VM>
        implements GeneratedComponentManagerHolder {
    public ContextWrapper componentManager;
    public boolean contextCreated;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock;
    public boolean injected;
    public HiltCategorySearchFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager;
        String str = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        // Re-attaching is allowed only to the same activity as before; a different one fails the
        // state check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, str);
        this.ensureComponentManager();
        // Both onAttach overloads run for one attach, because the framework's onAttach(Context)
        // calls onAttach(Activity). The injected flag keeps the injection step to a single run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        CategorySearchFragment_GeneratedInjector injector = (CategorySearchFragment_GeneratedInjector) this.generatedComponent();
        CategorySearchFragment fragment = (CategorySearchFragment) (this);
        injector.getClass();
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (this.injected) return;
        this.injected = true;
        CategorySearchFragment_GeneratedInjector injector = (CategorySearchFragment_GeneratedInjector) this.generatedComponent();
        CategorySearchFragment fragment = (CategorySearchFragment) (this);
        injector.getClass();
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component context wrapper means views inflated for this
        // fragment get the fragment's Hilt context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
    /** The fragment's component manager, built on first use. */
    @Override
    public final FragmentComponentManager componentManager() {
        // This call runs only for its side effect of creating the manager, so the field read below
        // is never null.
        generatedComponent();
        return this.generatedComponent;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: the FragmentComponentManager is created once even if
        // several threads ask at the same time.
        if (this.generatedComponent == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return (this.generatedComponent).generatedComponent();
    }
    public final void ensureComponentManager() {
        Context context;
        // The wrapper is created once from the host context present at that moment, and later
        // calls keep it.
        if (this.componentManager == null) {
            context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            context = super.getContext();
            // contextCreated records whether Hilt's getContext fix is disabled, and getContext
            // uses it to decide whether to keep returning the wrapper once the host context is
            // gone.
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
        }
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory in Hilt's fragment factory, with the default
        // factory as its delegate.
        ViewModelProvider.Factory sp = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return sp;
    }
    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // With no host context, null is returned unless the fix is disabled; in that case the
        // existing or newly created wrapper is returned anyway.
        if (context == null) {
            boolean contextCreated = this.contextCreated;
            if (!contextCreated) {
                return null;
            }
        }
        this.ensureComponentManager();
        return this.componentManager;
    }
}
