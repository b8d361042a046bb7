package categorysearch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.viewbinding.ViewBinding;
import androidx.work.impl.t_2;

import app.fragment.BaseFragment;

import com.cyronix.live.tv.category.search.CategorySearchFragment;
import com.cyronix.live.tv.category.search.CategorySearchFragment_GeneratedInjector;

import components.ComponentContextWrapper;
import components.ComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import factories.EntityDeleteAdapterBase;

import util.ColorUtils;

import app.lifecycle.BaseViewModel;

/**
 * Base class that gives the fragment a Hilt component. It wraps the context, creates the component
 * lazily, and runs injection at most once.
 */
public abstract class HiltCategorySearchFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM>
        implements GeneratedComponentManagerHolder {
    public ComponentContextWrapper componentManager;
    public boolean contextCreated;
    public volatile ComponentManager generatedComponent;
    public final Object componentLock;
    public boolean injected;
    public HiltCategorySearchFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }
    @Override
    public final void onAttach(Activity activity) {
        // Sets the flag that super.onAttach(Activity) would set, without running it.
        this.mCalled = true;
        ComponentContextWrapper wrapper = this.componentManager;
        String str = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        // A second attach must use the same activity as the wrapped context. A retained fragment
        // moved to another activity fails here with this message.
        t_2.g(wrapper == null || ComponentManager.findActivity(wrapper) == activity, str);
        this.ensureComponentManager();
        // Both onAttach overloads can run for a single attach. The injected flag makes injection
        // happen only once.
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
        // The clone carries the wrapped context, so views inflated through this fragment see its
        // component.
        return result.cloneInContext(new ComponentContextWrapper(result, this));
    }
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: the ComponentManager is created once even if
        // several threads ask at the same time.
        if (this.generatedComponent == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new ComponentManager(this);
                }
            }
        }
        return (this.generatedComponent).generatedComponent();
    }
    public final void ensureComponentManager() {
        Context context;
        // The wrapper is created once, on first need. contextCreated is computed from the base
        // context at the same moment.
        if (this.componentManager == null) {
            context = super.getContext();
            this.componentManager = new ComponentContextWrapper(context, this);
            context = super.getContext();
            this.contextCreated = ColorUtils.isContextFixDisabled(context);
        }
    }
    @Override
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider$Factory sp = EntityDeleteAdapterBase.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return sp;
    }
    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // With no base context, this returns null unless contextCreated was set. Otherwise it
        // returns the wrapper rather than the raw context.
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
