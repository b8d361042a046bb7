/*
 * Holds the state that outlives a single activity instance: one memoized retained lifecycle and
 * the link to the singleton component. Activity components built through activityComponentBuilder
 * receive this object as their parent.
 */
package com.cyleto.zinatv;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent,
    ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  public final ActivityRetainedComponentImpl activityRetainedCImpl = this;

  public final SingletonComponentImpl singletonCImpl;

  /**
   * Raw Provider; getActivityRetainedLifecycle() casts its result back.
   */
  public final Provider provideActivityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    // The wrapper is built once per retained component, so every getActivityRetainedLifecycle() call goes through the same
    // wrapper instead of calling ActivityRetainedLifecycleProvider directly.
    provideActivityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public final SubcomponentBuilder activityComponentBuilder() {
    ActivityRetainedComponentImpl retained = this.activityRetainedCImpl;
    SingletonComponentImpl singleton = this.singletonCImpl;
    // Kind 0 takes the default branch, which stores this retained component as the new builder's
    // parent.
    return new SubcomponentBuilder(singleton, retained, 0);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // DoubleCheck computes the lifecycle on the first call and returns that cached object
    // afterwards, so all calls on this component share one instance.
    return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
  }
}
