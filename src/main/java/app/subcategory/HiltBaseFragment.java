/*
 * Gives a dialog fragment a Hilt component. The fragment's context and layout inflater are wrapped
 * by FragmentComponentManager, the component manager is built lazily under a lock, and the first
 * onAttach injects the fragment through SubCategoryDialog_GeneratedInjector. Because inject takes
 * a SubCategoryDialog, attaching any other subclass fails with ClassCastException. Both onAttach
 * overloads call ensureContext before injecting, so the wrapper exists before the component is
 * used.
 */
package app.subcategory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import app.dialog.BaseDialogFragment;

import com.cyronix.live.tv.category.sub_category.SubCategoryDialog_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment extends BaseDialogFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Declared volatile so that a thread seeing the field non-null outside the lock in
     * generatedComponent also sees the fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Guards against injecting twice: both onAttach overloads can run for one attach, and only the
     * first one injects.
     */
    public boolean injected;
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is made. While it is true, getContext keeps
     * returning the wrapper even when the host context is null.
     */
    public boolean contextInitialized;

    {
        contextInitialized = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            this.injected = true;
            ((SubCategoryDialog_GeneratedInjector) generatedComponent())
                    .inject((SubCategoryDialog) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A wrapper made for one activity may not be reused with another: attaching to a different
        // activity throws IllegalStateException, while a first attach (no wrapper yet) always
        // passes.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );
        ensureContext();
        if (!injected) {
            this.injected = true;
            ((SubCategoryDialog_GeneratedInjector) generatedComponent())
                    .inject((SubCategoryDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context lets views inflated by this inflater reach the
        // fragment's component through their context.
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this)
        );
    }

    /** The fragment's component manager, built on first use. */
    @Override
    public final FragmentComponentManager componentManager() {
        // Called for its side effect of creating the manager, since the field is still null before
        // first use.
        generatedComponent();
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager is built, and the
        // inner one stops two threads that both saw null from each building a manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, the host context is null, and null is returned unless
        // contextInitialized is true.
        if (super.getContext() == null && !contextInitialized) return null;
        ensureContext();
        return componentContext;
    }

    public final void ensureContext() {
        // The wrapper is built once and kept; later calls leave it as it is, which the
        // onAttach(Activity) check relies on.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
