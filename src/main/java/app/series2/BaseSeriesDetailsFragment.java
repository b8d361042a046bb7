/*
 * Base for the series details screen that wires Hilt injection into BaseFragment. A
 * FragmentComponentManager is created lazily and shared by generatedComponent and
 * componentManager. inject builds a FragmentContextWrapper once, and getContext and
 * onGetLayoutInflater hand that wrapped context out. Attaching injects SeriesDetailsFragment a
 * single time, so the concrete subclass must be that fragment. Subclasses supply the binding
 * inflater and the listener setup, which BaseFragment reaches through getBindingInflater and
 * onViewReady.
 */
package app.series2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.fragment.BaseFragment;
import androidx.lifecycle.ViewModel;

import com.cyronix.vod.tv.series.detail.SeriesDetailsFragment;
import com.cyronix.vod.tv.series.detail.SeriesDetailsFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.functions.Function3;

public abstract class BaseSeriesDetailsFragment<VB extends ViewBinding,
    VM extends ViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the first injection; both onAttach overloads check it, so members are injected once
   * even when both overloads run for one attach.
   */
  public boolean injected = false;

  public FragmentContextWrapper viewComponentManager;

  public boolean contextWrapperDisabled;

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must belong to the same activity, so reattaching to a
    // different activity fails this check.
    dagger.hilt.internal.Preconditions.checkState(viewComponentManager == null
        || FragmentComponentManager.findActivity(viewComponentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    inject();
    if (!injected) {
      injected = true;
      ((SeriesDetailsFragment_GeneratedInjector) generatedComponent()).inject(
          (SeriesDetailsFragment) this);
    }
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    inject();
    if (!injected) {
      injected = true;
      ((SeriesDetailsFragment_GeneratedInjector) generatedComponent()).inject(
          (SeriesDetailsFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one, so view models obtained without an explicit
    // factory go through it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper context makes views inflated for this fragment see the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Double-checked locking: the second check, made under componentLock, keeps two threads
        // from each building a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void inject() {
    // The wrapper is built only on the first call; later calls keep it even if the base context
    // changes.
    if (viewComponentManager == null) {
      final var context = super.getContext();
      viewComponentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context the fragment reports null, unless the fix flag is disabled, in which
    // case it falls through to inject and returns the wrapper.
    if (super.getContext() == null && !contextWrapperDisabled) return null;
    inject();
    return viewComponentManager;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Called for its side effect of creating the manager, so the field returned next is never
    // null.
    generatedComponent();
    return componentManager;
  }

  /** The screen's binding inflater (BaseFragment's bindingInflater). */
  public abstract Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater();

  @Override
  public final Function3<LayoutInflater, ViewGroup, Boolean, VB> getBindingInflater() {
    return bindingInflater();
  }

  /** Sets the screen's adapters and listeners once its view is there. */
  public abstract void initListeners();

  @Override
  public void onViewReady() {
    initListeners();
  }

  /** The binding; only between onCreateView and onDestroyView. */
  public final VB requireBinding() {
    return getBinding();
  }
}
