package com.cyleto.zinatv;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * The component is kept as a plain Object. SingletonComponentImpl.retainedComponentBuilder passes the singleton component
 * itself here.
 */
public final class ActivityRetainedComponentBuilder2 implements App_HiltComponents$ActivityRetainedC$Builder, ComponentSupplier {
  public final Object component;

  public ActivityRetainedComponentBuilder2(Object component) {
    this.component = component;
  }
}
