/*
 * Root component for the application: its constructor wires 28 DoubleCheck-wrapped switching
 * providers keyed by id, injectApp hands the two worker providers to App through a worker factory,
 * and retainedComponentBuilder starts the chain toward activity-retained, activity and fragment
 * components. Those three child components keep a reference to this object and read its provider
 * fields, so each dependency is created once on first use and then shared.
 */
package com.cyleto.zinatv;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import modules.AppContextModule;
import workfactory.InjectingWorkerFactory;

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class SingletonComponentImpl implements App_GeneratedInjector, FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    SingletonComponent, GeneratedComponent {
  /**
   * Self-reference passed to ActivityRetainedComponentBuilder2, whose build() casts it back to
   * SingletonComponentImpl.
   */
  public final SingletonComponentImpl singletonCImpl = this;

  /**
   * Module built by ActivityRetainedComponentBuilder2.get() from its component field cast to
   * Context.
   */
  public final AppContextModule applicationContextModule;

  /**
   * Switch id 0; registered in injectApp under the CategorySynchronizer class name.
   */
  public final Provider categorySynchronizerProvider;

  public final Provider dependencyProviderD;

  public final Provider dependencyProviderE;

  public final Provider dependencyProviderF;

  public final Provider dependencyProviderG;

  public final Provider dependencyProviderH;

  public final Provider dependencyProviderI;

  public final Provider dependencyProviderJ;

  public final Provider dependencyProviderK;

  /**
   * Switch id 2; the field MediaSynchronizerFactory reads for MovieUseCases.
   */
  public final Provider syncInstanceProviderL;

  public final Provider dependencyProviderM;

  public final Provider dependencyProviderN;

  public final Provider dependencyProviderO;

  public final Provider dependencyProviderP;

  /**
   * Switch id 11; read by MediaSynchronizerFactory as the series use case.
   */
  public final Provider mediaSynchronizerDependencyQ;

  /**
   * Switch id 16; shared by MainActivity, several fragments and the media worker factory.
   */
  public final Provider appDataStoreProvider;

  public final Provider dispatcherProvider;

  /**
   * Switch id 1; registered in injectApp under the MediaSynchronizer class name.
   */
  public final Provider mediaSynchronizerProvider;

  public final Provider apkInstallerProvider;

  public final Provider downloaderProvider;

  /**
   * Switch id 20; ChannelsFragment and AccountFragment both receive its KeyStoreHelper.
   */
  public final Provider userSessionProvider;

  /**
   * Switch id 21; every Glide field set by FragmentComponentImpl comes from here.
   */
  public final Provider glideProvider;

  public final Provider dependencyProviderY;

  public final Provider dependencyProviderZ;

  public final Provider dependencyProviderA;

  public final Provider dependencyProvider22;

  public final Provider dependencyProvider26;

  public final Provider dependencyProvider27;

  /**
   * Creates no dependency itself: DoubleCheck defers each SwitchingProvider until the first get(),
   * then caches its result.
   */
  public SingletonComponentImpl(AppContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    // Switch ids 0 and 1 belong to the two worker providers. Each is wrapped in a DoubleCheck.
    SwitchingProvider categorySynchronizerSwitch = new SwitchingProvider(this, 0, 0);
    categorySynchronizerProvider = DoubleCheck.provider(categorySynchronizerSwitch);
    // The ids passed to SwitchingProvider run from 2 to 27, and each is used exactly once. A field's number, not
    // its position here, decides what it supplies, so reordering these lines is safe but
    // renumbering is not.
    dependencyProviderD = DoubleCheck.provider(new SwitchingProvider(this, 6, 0));
    dependencyProviderE = DoubleCheck.provider(new SwitchingProvider(this, 5, 0));
    dependencyProviderF = DoubleCheck.provider(new SwitchingProvider(this, 4, 0));
    dependencyProviderG = DoubleCheck.provider(new SwitchingProvider(this, 7, 0));
    dependencyProviderH = DoubleCheck.provider(new SwitchingProvider(this, 9, 0));
    dependencyProviderI = DoubleCheck.provider(new SwitchingProvider(this, 8, 0));
    dependencyProviderJ = DoubleCheck.provider(new SwitchingProvider(this, 10, 0));
    dependencyProviderK = DoubleCheck.provider(new SwitchingProvider(this, 3, 0));
    // Letters in field names do not match ids: D is 6, K is 3, and this field takes 2.
    syncInstanceProviderL = DoubleCheck.provider(new SwitchingProvider(this, 2, 0));
    dependencyProviderM = DoubleCheck.provider(new SwitchingProvider(this, 13, 0));
    dependencyProviderN = DoubleCheck.provider(new SwitchingProvider(this, 14, 0));
    dependencyProviderO = DoubleCheck.provider(new SwitchingProvider(this, 15, 0));
    dependencyProviderP = DoubleCheck.provider(new SwitchingProvider(this, 12, 0));
    mediaSynchronizerDependencyQ = DoubleCheck.provider(new SwitchingProvider(this, 11, 0));
    appDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 16, 0));
    dispatcherProvider = DoubleCheck.provider(new SwitchingProvider(this, 17, 0));
    // This is wrapped the same way as the category worker, with its own DoubleCheck instance.
    SwitchingProvider mediaSynchronizerSwitch = new SwitchingProvider(this, 1, 0);
    mediaSynchronizerProvider = DoubleCheck.provider(mediaSynchronizerSwitch);
    apkInstallerProvider = DoubleCheck.provider(new SwitchingProvider(this, 18, 0));
    downloaderProvider = DoubleCheck.provider(new SwitchingProvider(this, 19, 0));
    userSessionProvider = DoubleCheck.provider(new SwitchingProvider(this, 20, 0));
    glideProvider = DoubleCheck.provider(new SwitchingProvider(this, 21, 0));
    dependencyProviderY = DoubleCheck.provider(new SwitchingProvider(this, 23, 0));
    dependencyProviderZ = DoubleCheck.provider(new SwitchingProvider(this, 24, 0));
    dependencyProviderA = DoubleCheck.provider(new SwitchingProvider(this, 25, 0));
    dependencyProvider22 = DoubleCheck.provider(new SwitchingProvider(this, 22, 0));
    dependencyProvider26 = DoubleCheck.provider(new SwitchingProvider(this, 26, 0));
    dependencyProvider27 = DoubleCheck.provider(new SwitchingProvider(this, 27, 0));
  }

  @Override
  public final void injectApp(App app) {
    Provider categorySynchronizer = this.categorySynchronizerProvider;
    Provider mediaSynchronizer = this.mediaSynchronizerProvider;
    // The keys must equal the fully qualified worker class names. A worker whose name is not a key
    // gets no factory from this map.
    // Two entries, alternating name and provider: name, provider, name, provider.
    ImmutableMap workerFactories = ImmutableMap.of(
        "com.cyleto.zinatv.worker.CategorySynchronizer", categorySynchronizer,
        "com.cyleto.zinatv.worker.MediaSynchronizer", mediaSynchronizer);
    // A new map and InjectingWorkerFactory are made per call, but both wrap the same two memoized
    // provider fields.
    app.workerFactory = new InjectingWorkerFactory(workerFactories);
  }

  @Override
  public final ImmutableSet getDisableFragmentGetContextFix() {
    // Returns an empty set on every call, so this entry point lists no fragment class.
    return ImmutableSet.of();
  }

  @Override
  public final ActivityRetainedComponentBuilder2 retainedComponentBuilder() {
    // Each call returns a new builder; each of its build() calls creates a fresh
    // ActivityRetainedComponentImpl bound to this component.
    return new ActivityRetainedComponentBuilder2(singletonCImpl);
  }
}
