package com.cyleto.zinatv;

import androidx.fragment.app.Fragment;

/**
 * Fragment builder over the builder state whose parent is the activity component.
 */
public final class FragmentCBuilder implements App_HiltComponents$FragmentC$Builder {
  public final SubcomponentBuilder state;

  public FragmentCBuilder(SubcomponentBuilder state) {
    this.state = state;
  }

  @Override
  public final FragmentCBuilder fragment(Fragment fragment) {
    return this;
  }

  @Override
  public final FragmentComponentImpl build() {
    return new FragmentComponentImpl(state.singletonCImpl, (ActivityComponentImpl) state.parentComponent);
  }
}
