/*
 * Hilt calls savedStateHandle and viewModelLifecycle before build(). Both setters drop their
 * argument and return this, so a built component depends only on state.singletonCImpl. Each call
 * to build() returns a fresh component with fresh providers.
 */
package com.cyleto.zinatv;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

/**
 * View model builder: fills the component's 18 providers with the view-model table of
 * SwitchingProvider (kind 1), ids 0 to 17 in the order of the component's keys.
 */
public final class ViewModelCBuilder implements App_HiltComponents$ViewModelC$Builder {
  public final SubcomponentBuilder state;

  public ViewModelCBuilder(SubcomponentBuilder state) {
    this.state = state;
  }

  /**
   * The handle is not stored, so no view model built through this component receives it from here.
   */
  @Override
  public final ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
    return this;
  }

  @Override
  public final ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    return this;
  }

  @Override
  public final ViewModelComponentImpl build() {
    // Only the singleton is taken from state; unlike FragmentCBuilder, this builder does not use
    // state.parentComponent.
    SingletonComponentImpl singleton = state.singletonCImpl;
    ViewModelComponentImpl component = new ViewModelComponentImpl();
    // The second argument is the id within the table chosen by the third. ViewModelKeys pairs key
    // i with the class built for id i, so reordering or renumbering these lines must be matched
    // there.
    component.c2aProvider = new SwitchingProvider(singleton, 0, 1);
    component.h2aProvider = new SwitchingProvider(singleton, 1, 1);
    component.z4gProvider = new SwitchingProvider(singleton, 2, 1);
    component.y4cProvider = new SwitchingProvider(singleton, 3, 1);
    component.j5hProvider = new SwitchingProvider(singleton, 4, 1);
    component.g1aProvider = new SwitchingProvider(singleton, 5, 1);
    component.e2bProvider = new SwitchingProvider(singleton, 6, 1);
    component.q5hProvider = new SwitchingProvider(singleton, 7, 1);
    component.k2bProvider = new SwitchingProvider(singleton, 8, 1);
    component.z5hProvider = new SwitchingProvider(singleton, 9, 1);
    component.r1oProvider = new SwitchingProvider(singleton, 10, 1);
    component.d2aProvider = new SwitchingProvider(singleton, 11, 1);
    component.n5iProvider = new SwitchingProvider(singleton, 12, 1);
    component.f2aProvider = new SwitchingProvider(singleton, 13, 1);
    component.i2aProvider = new SwitchingProvider(singleton, 14, 1);
    component.u5uProvider = new SwitchingProvider(singleton, 15, 1);
    component.l2aProvider = new SwitchingProvider(singleton, 16, 1);
    component.h1bProvider = new SwitchingProvider(singleton, 17, 1);
    return component;
  }
}
