package com.cyleto.zinatv;

import com.app.core.domain.dataStore.AppDataStore;
import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Activity-scoped component. It hands out the view model key set and fragment builders, and
 * injects MainActivity.
 */
public final class ActivityComponentImpl implements MainActivity_GeneratedInjector, ActivityComponent,
    ActivityEntryPoint,
    FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
  public final ActivityComponentImpl activityCImpl = this;

  public final SingletonComponentImpl singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  public ActivityComponentImpl(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  /**
   * A new key set and a new view model builder are built on every call, so no state is shared
   * between calls.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The 18 here must equal the number of put calls below: 18 keys, each mapped to TRUE.
    ImmutableMap.Builder keyMapBuilder = ImmutableMap.builderWithExpectedSize(18);
    Boolean present = Boolean.TRUE;
    // These keys must match the keys in ViewModelComponentImpl.getHiltViewModelMap exactly. A key present in only
    // one of the two maps leaves that entry unmatched. Each key is a view-model class name, as Class.getName() gives it.
    keyMapBuilder.put("app.home.HomeViewModel", present);
    keyMapBuilder.put("seriesdetails.SeriesDetailsViewModel", present);
    keyMapBuilder.put("search.HomeSearchViewModel", present);
    keyMapBuilder.put("app.category2.ChannelListViewModel", present);
    keyMapBuilder.put("app.live.LiveChannelsViewModel", present);
    keyMapBuilder.put("app.live.viewmodel.LiveViewModel", present);
    keyMapBuilder.put("movies.load.MoviesViewModel", present);
    keyMapBuilder.put("moviefavorites.MovieFavoritesViewModel", present);
    keyMapBuilder.put("seriesintent.SeriesIntentViewModel", present);
    keyMapBuilder.put("seriesfeature.SeriesFeatureViewModel", present);
    keyMapBuilder.put("app.auth.flow.LoginViewModel", present);
    keyMapBuilder.put("movies.viewmodel.MovieListViewModel", present);
    keyMapBuilder.put("app.movies.viewmodel.MovieViewModel", present);
    keyMapBuilder.put("seriesepisodes.SeriesEpisodesViewModel", present);
    keyMapBuilder.put("app.series.SeriesViewModel", present);
    keyMapBuilder.put("app.series2.SeriesViewModel", present);
    keyMapBuilder.put("seriesplayback.SeriesPlaybackViewModel", present);
    keyMapBuilder.put("app.live.vm.LiveViewModel", present);
    ImmutableMap keys = keyMapBuilder.build();
    Map viewModelKeys = LazyClassKeyMap.of(keys);
    ActivityRetainedComponentImpl retained = activityRetainedCImpl;
    SingletonComponentImpl singleton = this.singletonCImpl;
    // Kind 2 gives a builder with no parent component.
    ViewModelCBuilder viewModelComponentBuilder = new ViewModelCBuilder(new SubcomponentBuilder(singleton, retained, 2));
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponentBuilder);
  }

  @Override
  public final void injectMainActivity(MainActivity activity) {
    // The raw Provider makes this cast unchecked until run time. A provider of another type fails
    // here with ClassCastException.
    activity.appDataStore = (AppDataStore) singletonCImpl.appDataStoreProvider.get();
  }

  @Override
  public final FragmentCBuilder fragmentComponentBuilder() {
    // The activity component is passed as parent so that fragment components can reach it.
    return new FragmentCBuilder(new SubcomponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl));
  }
}
