/*
 * Creates MediaSynchronizer workers, fetching four dependencies through the switching provider on
 * each create call.
 */
package com.cyleto.zinatv;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.app.core.domain.dataStore.AppDataStore;
import com.app.core.domain.utils.DispatcherProvider;
import com.cyleto.zinatv.worker.MediaSynchronizer;
import com.cyleto.zinatv.worker.MediaSynchronizer_AssistedFactory;

import moviecases.MovieUseCases;
import app.series.usecase.SeriesUseCase;



public final class MediaSynchronizerFactory implements MediaSynchronizer_AssistedFactory {
  /**
   * Only its injector field is read, for the four providers used below.
   */
  public final SwitchingProvider switchingProvider;

  public MediaSynchronizerFactory(SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final MediaSynchronizer create(Context appContext, WorkerParameters params) {
    // Arguments follow the constructor order movie use cases, series use case, data store,
    // dispatcher; each raw provider result is cast, so a wrong type throws ClassCastException
    // here.
    return new MediaSynchronizer(appContext, params, (MovieUseCases) switchingProvider.injector.syncInstanceProviderL.get(), (SeriesUseCase) switchingProvider.injector.mediaSynchronizerDependencyQ.get(), (AppDataStore) switchingProvider.injector.appDataStoreProvider.get(), (DispatcherProvider) switchingProvider.injector.dispatcherProvider.get());
  }
}
