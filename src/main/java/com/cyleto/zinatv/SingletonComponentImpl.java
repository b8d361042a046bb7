package com.cyleto.zinatv;

import com.google.common.collect.I_2;
import com.google.common.collect.Y_2;
import com.google.common.collect.Z_2;
import com.google.common.collect.q_2;

import modules.AppContextModule;
import workfactory.InjectingWorkerFactory;

import dagger.hilt.android.flags.FragmentGetContextFix$FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager$ServiceComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

/**
 * Application-wide component. It owns every singleton provider and the worker factory map.
 */
public final class SingletonComponentImpl implements App_GeneratedInjector, FragmentGetContextFix$FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager$ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  public final SingletonComponentImpl singletonCImpl = this;

  public final AppContextModule applicationContextModule;

  public final Provider categorySynchronizerProvider;

  public final Provider dependencyProviderD;

  public final Provider dependencyProviderE;

  public final Provider dependencyProviderF;

  public final Provider dependencyProviderG;

  public final Provider dependencyProviderH;

  public final Provider dependencyProviderI;

  public final Provider dependencyProviderJ;

  public final Provider dependencyProviderK;

  public final Provider syncInstanceProviderL;

  public final Provider dependencyProviderM;

  public final Provider dependencyProviderN;

  public final Provider dependencyProviderO;

  public final Provider dependencyProviderP;

  public final Provider mediaSynchronizerDependencyQ;

  public final Provider appDataStoreProvider;

  public final Provider dispatcherProvider;

  public final Provider mediaSynchronizerProvider;

  public final Provider apkInstallerProvider;

  public final Provider downloaderProvider;

  public final Provider userSessionProvider;

  public final Provider glideProvider;

  public final Provider dependencyProviderY;

  public final Provider dependencyProviderZ;

  public final Provider dependencyProviderA;

  public final Provider dependencyProvider22;

  public final Provider dependencyProvider26;

  public final Provider dependencyProvider27;

  /**
   * All providers are assigned once here and are final afterwards.
   */
  public SingletonComponentImpl(AppContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    // Switch ids 0 and 1 belong to the two worker providers. Each is wrapped in dagger.internal.c
    // with b preset to the shared uninitialized marker.
    SwitchingProvider categorySynchronizerSwitch = new SwitchingProvider(this, 0, 0);
    Object uninitialized = dagger.internal.c.c;
    dagger.internal.c categorySynchronizerCheck = new dagger.internal.c();
    categorySynchronizerCheck.b = uninitialized;
    categorySynchronizerCheck.a = categorySynchronizerSwitch;
    categorySynchronizerProvider = categorySynchronizerCheck;
    // The ints passed to f run from 2 to 27, and each is used exactly once. A field's number, not
    // its position here, decides what it supplies, so reordering these lines is safe but
    // renumbering is not.
    dependencyProviderD = com.bumptech.glide.load.a_2.f(this, 6);
    dependencyProviderE = com.bumptech.glide.load.a_2.f(this, 5);
    dependencyProviderF = com.bumptech.glide.load.a_2.f(this, 4);
    dependencyProviderG = com.bumptech.glide.load.a_2.f(this, 7);
    dependencyProviderH = com.bumptech.glide.load.a_2.f(this, 9);
    dependencyProviderI = com.bumptech.glide.load.a_2.f(this, 8);
    dependencyProviderJ = com.bumptech.glide.load.a_2.f(this, 10);
    dependencyProviderK = com.bumptech.glide.load.a_2.f(this, 3);
    syncInstanceProviderL = com.bumptech.glide.load.a_2.f(this, 2);
    dependencyProviderM = com.bumptech.glide.load.a_2.f(this, 13);
    dependencyProviderN = com.bumptech.glide.load.a_2.f(this, 14);
    dependencyProviderO = com.bumptech.glide.load.a_2.f(this, 15);
    dependencyProviderP = com.bumptech.glide.load.a_2.f(this, 12);
    mediaSynchronizerDependencyQ = com.bumptech.glide.load.a_2.f(this, 11);
    appDataStoreProvider = com.bumptech.glide.load.a_2.f(this, 16);
    dispatcherProvider = com.bumptech.glide.load.a_2.f(this, 17);
    // This is wrapped the same way as the category worker, with its own dagger.internal.c
    // instance.
    SwitchingProvider mediaSynchronizerSwitch = new SwitchingProvider(this, 1, 0);
    dagger.internal.c mediaSynchronizerCheck = new dagger.internal.c();
    mediaSynchronizerCheck.b = uninitialized;
    mediaSynchronizerCheck.a = mediaSynchronizerSwitch;
    mediaSynchronizerProvider = mediaSynchronizerCheck;
    apkInstallerProvider = com.bumptech.glide.load.a_2.f(this, 18);
    downloaderProvider = com.bumptech.glide.load.a_2.f(this, 19);
    userSessionProvider = com.bumptech.glide.load.a_2.f(this, 20);
    glideProvider = com.bumptech.glide.load.a_2.f(this, 21);
    dependencyProviderY = com.bumptech.glide.load.a_2.f(this, 23);
    dependencyProviderZ = com.bumptech.glide.load.a_2.f(this, 24);
    dependencyProviderA = com.bumptech.glide.load.a_2.f(this, 25);
    dependencyProvider22 = com.bumptech.glide.load.a_2.f(this, 22);
    dependencyProvider26 = com.bumptech.glide.load.a_2.f(this, 26);
    dependencyProvider27 = com.bumptech.glide.load.a_2.f(this, 27);
  }

  /**
   * Every injectApp call builds a new worker factory map from the same two providers.
   */
  @Override
  public final void injectApp(App app) {
    Provider categorySynchronizer = this.categorySynchronizerProvider;
    Provider mediaSynchronizer = this.mediaSynchronizerProvider;
    // The keys must equal the fully qualified worker class names. A worker whose name is not a key
    // gets no factory from this map.
    q_2.c("com.cyleto.zinatv.worker.CategorySynchronizer", categorySynchronizer);
    q_2.c("com.cyleto.zinatv.worker.MediaSynchronizer", mediaSynchronizer);
    // Two entries take four array slots, alternating name and provider: name, provider, name,
    // provider.
    Y_2 workerFactories = Y_2.b(2,
        new Object[]{"com.cyleto.zinatv.worker.CategorySynchronizer", categorySynchronizer,
        "com.cyleto.zinatv.worker.MediaSynchronizer", mediaSynchronizer}, null);
    app.workerFactory = new InjectingWorkerFactory(workerFactories);
  }

  @Override
  public final Z_2 b() {
    int ignored = I_2.v;
    return Z_2.C;
  }

  @Override
  public final ActivityRetainedComponentBuilder2 c() {
    // The singleton component itself is passed as the builder's stored component.
    return new ActivityRetainedComponentBuilder2(singletonCImpl);
  }
}
