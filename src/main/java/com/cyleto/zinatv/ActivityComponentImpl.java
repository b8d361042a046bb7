/*
 * Provides the activity-level injections: it fills MainActivity's data store from the singleton
 * component, hands out fragment component builders that carry this activity as parent, and builds
 * the view-model factory from a fixed key set. It keeps the singleton and retained components it
 * was created with, so everything it injects or builds draws from those same parents.
 */
package com.cyleto.zinatv;

import com.app.core.domain.dataStore.AppDataStore;
import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ActivityComponentImpl implements MainActivity_GeneratedInjector, ActivityComponent,
    ActivityEntryPoint,
    FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
  /**
   * Self-reference handed to fragment builders as their parent component.
   */
  public final ActivityComponentImpl activityCImpl = this;

  public final SingletonComponentImpl singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  public ActivityComponentImpl(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Sized for the 18 puts below; build() throws IllegalArgumentException if any key is put
    // twice.
    ImmutableMap.Builder keyMapBuilder = ImmutableMap.builderWithExpectedSize(18);
    // Every value is Boolean.TRUE, so the map carries only which keys exist.
    Boolean present = Boolean.TRUE;
    // These keys must match the keys in ViewModelComponentImpl.getHiltViewModelMap exactly. A key present in only
    // one of the two maps leaves that entry unmatched.
    keyMapBuilder.put("c2.a", present);
    keyMapBuilder.put("h2.a", present);
    keyMapBuilder.put("Z4.g", present);
    keyMapBuilder.put("Y4.c", present);
    keyMapBuilder.put("j5.h", present);
    keyMapBuilder.put("G1.a", present);
    keyMapBuilder.put("e2.b", present);
    keyMapBuilder.put("q5.h", present);
    keyMapBuilder.put("k2.b", present);
    keyMapBuilder.put("z5.h", present);
    keyMapBuilder.put("r1.o", present);
    keyMapBuilder.put("d2.a", present);
    keyMapBuilder.put("n5.i", present);
    keyMapBuilder.put("f2.a", present);
    keyMapBuilder.put("i2.a", present);
    keyMapBuilder.put("u5.u", present);
    keyMapBuilder.put("l2.a", present);
    keyMapBuilder.put("H1.b", present);
    ImmutableMap keys = keyMapBuilder.build();
    Map viewModelKeys = ViewModelKeys.of(keys);
    ActivityRetainedComponentImpl retained = activityRetainedCImpl;
    SingletonComponentImpl singleton = this.singletonCImpl;
    // Kind 2 makes the builder keep no parent component, unlike the retained component's builder,
    // which passes kind 0.
    ViewModelCBuilder viewModelComponentBuilder = new ViewModelCBuilder(new SubcomponentBuilder(singleton, retained, 2));
    // A new key map and builder are made on every call, so callers receive separate factory
    // objects.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponentBuilder);
  }

  @Override
  public final void injectMainActivity(MainActivity activity) {
    // The provider is a DoubleCheck in the singleton component, so every MainActivity injected by
    // that component gets the same data store.
    activity.appDataStore = (AppDataStore) singletonCImpl.appDataStoreProvider.get();
  }

  @Override
  public final FragmentCBuilder fragmentComponentBuilder() {
    // The three-argument constructor stores this activity component as parentComponent.
    return new FragmentCBuilder(new SubcomponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl));
  }
}
