/*
 * Carries the singleton component and an optional parent into the next component: kind 0 stores a
 * retained component, kind 2 stores none, and the three-argument form stores an activity
 * component.
 */
package com.cyleto.zinatv;

import android.app.Activity;

public final class SubcomponentBuilder implements App_HiltComponents$ActivityC$Builder {
  public final SingletonComponentImpl singletonCImpl;

  /**
   * build() casts this to ActivityRetainedComponentImpl, so it yields a parented component only in
   * the retained-parent form; kind 2 passes null and the activity-parent form throws
   * ClassCastException.
   */
  public Object parentComponent;

  public SubcomponentBuilder(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, int kind) {
    switch (kind) {
      // kind 2 builds the view model component, which keeps no parent
      case 2:
        this.singletonCImpl = singletonCImpl;
        return;
      default:
        this.singletonCImpl = singletonCImpl;
        this.parentComponent = activityRetainedCImpl;
        return;
    }
  }

  public SubcomponentBuilder(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.parentComponent = activityCImpl;
  }

  @Override
  public final SubcomponentBuilder activity(Activity activity) {
    // The activity is ignored; the same builder is returned for chaining.
    return this;
  }

  /** The activity component; FragmentCBuilder and ViewModelCBuilder build the other two from this state. */
  @Override
  public final ActivityComponentImpl build() {
    return new ActivityComponentImpl(singletonCImpl, (ActivityRetainedComponentImpl) parentComponent);
  }
}
