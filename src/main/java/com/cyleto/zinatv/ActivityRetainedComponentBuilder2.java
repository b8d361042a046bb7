package com.cyleto.zinatv;

import android.content.Context;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import modules.AppContextModule;

/**
 * The component is kept as a plain Object. SingletonComponentImpl.retainedComponentBuilder passes the singleton component
 * itself here.
 */
public final class ActivityRetainedComponentBuilder2 implements App_HiltComponents$ActivityRetainedC$Builder, ComponentSupplier {
  public final Object component;

  public ActivityRetainedComponentBuilder2(Object component) {
    this.component = component;
  }

  /** As Hilt_App's component supplier the component field holds the application. */
  @Override
  public final Object get() {
    return new SingletonComponentImpl(new AppContextModule((Context) component));
  }

  @Override
  public final ActivityRetainedComponentBuilder2 savedStateHandleHolder(SavedStateHandleHolder holder) {
    return this;
  }

  @Override
  public final ActivityRetainedComponentImpl build() {
    return new ActivityRetainedComponentImpl((SingletonComponentImpl) component);
  }
}
