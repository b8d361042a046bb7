/*
 * Wraps each provider field of a SingletonComponentImpl in a lambda that reads that field only
 * when get() is called, so this object can be built before the component has assigned those
 * fields. For example, movieBoxProvider.get() reaches whatever c.dependencyProviderI holds at the
 * moment of the call. If that field is still null then, the call throws a NullPointerException.
 * Callers ask by the names on the left, and the component fields on the right answer.
 */
package com.cyleto.zinatv;

import dagger.internal.Provider;

import modules.AppContextModule;

/**
 * SingletonComponentImpl's providers under the names SwitchingProvider reads them by (the
 * component holds them as gsonProvider = D, retrofitBuilderProvider = E, ...). Each provider reads
 * the component's field when asked, since SwitchingProviders are built while the component is
 * still assigning its fields.
 */
public final class SingletonProviders {
  /**
   * This is read once, in the constructor, unlike every provider below. Whatever
   * c.applicationContextModule holds at that moment is kept for good, so the component must assign
   * it before building this object.
   */
  public final AppContextModule destinationCaptureInterceptor;
  public final Provider gsonProvider;
  public final Provider retrofitBuilderProvider;
  public final Provider responseServiceProvider;
  public final Provider vodResponseServiceProvider;
  public final Provider boxStoreProvider;
  public final Provider movieBoxProvider;
  public final Provider subtitleBoxProvider;
  public final Provider moviesRepositoryProvider;
  public final Provider movieUseCasesProvider;
  public final Provider seriesBoxProvider;
  public final Provider seasonBoxProvider;
  public final Provider episodeBoxProvider;
  public final Provider seriesRepositoryProvider;
  public final Provider seriesUseCaseProvider;
  public final Provider appDataStoreProvider;
  public final Provider dispatchersProvider;
  public final Provider preferenceProvider;
  public final Provider playerServiceProvider;
  public final Provider channelBoxProvider;
  public final Provider channelOrderBoxProvider;
  public final Provider liveRepositoryProvider;
  public final Provider responseRepositoryProvider;
  public final Provider keyStoreProvider;

  /**
   * All the lambdas capture c, so this object keeps the component reachable for as long as it
   * lives.
   */
  public SingletonProviders(SingletonComponentImpl c) {
    destinationCaptureInterceptor = c.applicationContextModule;
    gsonProvider = () -> c.dependencyProviderD.get();
    retrofitBuilderProvider = () -> c.dependencyProviderE.get();
    responseServiceProvider = () -> c.dependencyProviderF.get();
    vodResponseServiceProvider = () -> c.dependencyProviderG.get();
    boxStoreProvider = () -> c.dependencyProviderH.get();
    movieBoxProvider = () -> c.dependencyProviderI.get();
    subtitleBoxProvider = () -> c.dependencyProviderJ.get();
    moviesRepositoryProvider = () -> c.dependencyProviderK.get();
    // Some component fields break the dependencyProviderX naming, such as syncInstanceProviderL
    // and mediaSynchronizerDependencyQ. They are wired the same lazy way.
    movieUseCasesProvider = () -> c.syncInstanceProviderL.get();
    seriesBoxProvider = () -> c.dependencyProviderM.get();
    seasonBoxProvider = () -> c.dependencyProviderN.get();
    episodeBoxProvider = () -> c.dependencyProviderO.get();
    seriesRepositoryProvider = () -> c.dependencyProviderP.get();
    seriesUseCaseProvider = () -> c.mediaSynchronizerDependencyQ.get();
    appDataStoreProvider = () -> c.appDataStoreProvider.get();
    dispatchersProvider = () -> c.dispatcherProvider.get();
    // id 20, the key-login store (LoginViewModel's first KeyStoreHelper)
    preferenceProvider = () -> c.userSessionProvider.get();
    // The lambdas name the component's fields directly, so a rename there must be made here too.
    // The letters run past Z to dependencyProviderA and then to numbered fields.
    playerServiceProvider = () -> c.dependencyProviderY.get();
    channelBoxProvider = () -> c.dependencyProviderZ.get();
    channelOrderBoxProvider = () -> c.dependencyProviderA.get();
    liveRepositoryProvider = () -> c.dependencyProvider22.get();
    responseRepositoryProvider = () -> c.dependencyProvider26.get();
    // id 27, the token store
    keyStoreProvider = () -> c.dependencyProvider27.get();
  }
}
