/*
 * Returns a new RetainedLifecycleImpl on each get(); sharing comes only from DoubleCheck wrapping.
 */
package com.cyleto.zinatv;

import dagger.internal.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider {
  @Override
  public final Object get() {
    return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
  }
}
