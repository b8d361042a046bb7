/*
 * Injects fragments and one dialog with objects taken from the singleton component, and routes
 * view-model factory requests to the parent activity component. Each inject method reads one or
 * two DoubleCheck-wrapped singleton providers and assigns the results straight to the target's
 * fields, so screens injected under one singleton component share the same Glide request manager,
 * data store, session helper, installer and downloader. The activity component is read only for
 * the view-model factory.
 */
package com.cyleto.zinatv;

import com.app.core.domain.dataStore.AppDataStore;
import com.app.core.downloader.downloader.Downloader;
import com.app.core.downloader.installer.ApkInstaller;
import com.cyleto.zinatv.splash.SplashFragment;
import com.cyleto.zinatv.splash.SplashFragment_GeneratedInjector;
import com.cyronix.account.tv.AccountFragment;
import com.cyronix.account.tv.AccountFragment_GeneratedInjector;
import com.cyronix.live.tv.category.search.CategorySearchFragment_GeneratedInjector;
import com.cyronix.live.tv.category.sub_category.SubCategoryDialog_GeneratedInjector;
import com.cyronix.live.tv.category.syvano.SyvanoCategoryFragment_GeneratedInjector;
import com.cyronix.live.tv.category.zina.ZinaCategoryFragment_GeneratedInjector;
import com.cyronix.live.tv.channels.ChannelsFragment;
import com.cyronix.live.tv.channels.ChannelsFragment_GeneratedInjector;
import com.cyronix.vod.tv.movies.all.AllMoviesFragment_GeneratedInjector;
import com.cyronix.vod.tv.movies.detail.MovieDetailsFragment;
import com.cyronix.vod.tv.movies.detail.MovieDetailsFragment_GeneratedInjector;
import com.cyronix.vod.tv.movies.main.MainMoviesFragment;
import com.cyronix.vod.tv.movies.main.MainMoviesFragment_GeneratedInjector;
import com.cyronix.vod.tv.movies.search.MoviesSearchFragment;
import com.cyronix.vod.tv.movies.search.MoviesSearchFragment_GeneratedInjector;
import com.cyronix.vod.tv.series.all.AllSeriesFragment_GeneratedInjector;
import com.cyronix.vod.tv.series.detail.SeriesDetailsFragment;
import com.cyronix.vod.tv.series.detail.SeriesDetailsFragment_GeneratedInjector;
import com.cyronix.vod.tv.series.main.MainSeriesFragment;
import com.cyronix.vod.tv.series.main.MainSeriesFragment_GeneratedInjector;
import com.cyronix.vod.tv.series.player.SeriesPlayerFragment_GeneratedInjector;
import com.cyronix.vod.tv.series.search.SeriesSearchFragment;
import com.cyronix.vod.tv.series.search.SeriesSearchFragment_GeneratedInjector;

import app.subcategory.SubCategoryDialog;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class FragmentComponentImpl implements SplashFragment_GeneratedInjector, AccountFragment_GeneratedInjector,
    CategorySearchFragment_GeneratedInjector, SubCategoryDialog_GeneratedInjector,
    SyvanoCategoryFragment_GeneratedInjector, ZinaCategoryFragment_GeneratedInjector,
    ChannelsFragment_GeneratedInjector, AllMoviesFragment_GeneratedInjector, MovieDetailsFragment_GeneratedInjector,
    MainMoviesFragment_GeneratedInjector, MoviesSearchFragment_GeneratedInjector,
    AllSeriesFragment_GeneratedInjector, SeriesDetailsFragment_GeneratedInjector,
    MainSeriesFragment_GeneratedInjector, SeriesPlayerFragment_GeneratedInjector,
    SeriesSearchFragment_GeneratedInjector, FragmentComponent, FragmentEntryPoint,
    GeneratedComponent {
  /**
   * Source of every injected value; its providers are DoubleCheck-wrapped, so repeated get() calls
   * return one cached object each.
   */
  public final SingletonComponentImpl singletonCImpl;

  /**
   * Parent activity component; only getHiltInternalFactoryFactory reads it.
   */
  public final ActivityComponentImpl activityCImpl;

  public FragmentComponentImpl(SingletonComponentImpl singletonCImpl, ActivityComponentImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegating keeps fragments on the activity's key set and view-model builder; the activity
    // builds a fresh factory on each call.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public final void inject(ChannelsFragment fragment) {
    SingletonComponentImpl singleton = singletonCImpl;
    // Providers are raw, so each value is cast; a provider yielding another type makes injection
    // fail with ClassCastException.
    fragment.glide = (com.bumptech.glide.RequestManager) singleton.glideProvider.get();
    // Same userSessionProvider that feeds AccountFragment.sessionStore, so both fragments hold one
    // KeyStoreHelper instance.
    fragment.keyLoginPrefs = (keystore.KeyStoreHelper) singleton.userSessionProvider.get();
  }

  @Override
  public final void inject(SplashFragment fragment) {
    SingletonComponentImpl singleton = singletonCImpl;
    // Installer and downloader are singleton-scoped, so the splash screen reuses any instances
    // earlier injections already created.
    fragment.apkInstaller = (ApkInstaller) singleton.apkInstallerProvider.get();
    fragment.downloader = (Downloader) singleton.downloaderProvider.get();
  }

  @Override
  public final void inject(MovieDetailsFragment fragment) {
    SingletonComponentImpl singleton = singletonCImpl;
    // Movie details, main movies, main series and series details all receive this same data store
    // and Glide pair.
    fragment.dataStore = (AppDataStore) singleton.appDataStoreProvider.get();
    fragment.glide = (com.bumptech.glide.RequestManager) singleton.glideProvider.get();
  }

  @Override
  public final void inject(MainSeriesFragment fragment) {
    SingletonComponentImpl singleton = singletonCImpl;
    fragment.glide = (com.bumptech.glide.RequestManager) singleton.glideProvider.get();
    fragment.dataStore = (AppDataStore) singleton.appDataStoreProvider.get();
  }

  @Override
  public final void inject(SeriesDetailsFragment fragment) {
    SingletonComponentImpl singleton = singletonCImpl;
    fragment.glide = (com.bumptech.glide.RequestManager) singleton.glideProvider.get();
    fragment.dataStore = (AppDataStore) singleton.appDataStoreProvider.get();
  }

  @Override
  public final void inject(AccountFragment fragment) {
    // The session helper is the only field set here; this fragment gets no Glide or data store.
    fragment.sessionStore = (keystore.KeyStoreHelper) singletonCImpl.userSessionProvider.get();
  }

  @Override
  public final void inject(SeriesSearchFragment fragment) {
    // Search screens receive only Glide; they get no data store from this component.
    fragment.glide = (com.bumptech.glide.RequestManager) singletonCImpl.glideProvider.get();
  }

  @Override
  public final void inject(SubCategoryDialog dialog) {
    // The dialog takes the same shared Glide request manager as the fragments.
    dialog.glide = (com.bumptech.glide.RequestManager) singletonCImpl.glideProvider.get();
  }

  @Override
  public final void inject(MainMoviesFragment fragment) {
    SingletonComponentImpl singleton = singletonCImpl;
    fragment.glide = (com.bumptech.glide.RequestManager) singleton.glideProvider.get();
    // Same two singleton providers as the other main and detail screens.
    fragment.dataStore = (AppDataStore) singleton.appDataStoreProvider.get();
  }

  @Override
  public final void inject(MoviesSearchFragment fragment) {
    fragment.glide = (com.bumptech.glide.RequestManager) singletonCImpl.glideProvider.get();
  }
}
