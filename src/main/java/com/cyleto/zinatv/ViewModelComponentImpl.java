package com.cyleto.zinatv;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * View model component. Its 18 provider fields are public and non-final, and they are filled from
 * outside.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  public SwitchingProvider c2aProvider;

  public SwitchingProvider h2aProvider;

  public SwitchingProvider z4gProvider;

  public SwitchingProvider y4cProvider;

  public SwitchingProvider j5hProvider;

  public SwitchingProvider g1aProvider;

  public SwitchingProvider e2bProvider;

  public SwitchingProvider q5hProvider;

  public SwitchingProvider k2bProvider;

  public SwitchingProvider z5hProvider;

  public SwitchingProvider r1oProvider;

  public SwitchingProvider d2aProvider;

  public SwitchingProvider n5iProvider;

  public SwitchingProvider f2aProvider;

  public SwitchingProvider i2aProvider;

  public SwitchingProvider u5uProvider;

  public SwitchingProvider l2aProvider;

  public SwitchingProvider h1bProvider;

  /**
   * The fields are read when getHiltViewModelMap() runs, so each must be set before this call. A field left unset
   * puts null under its key.
   */
  @Override
  public final Map getHiltViewModelMap() {
    // The 18 here must equal the 18 put calls below and the 18 keys in ActivityComponentImpl.getHiltInternalFactoryFactory.
    ImmutableMap.Builder providerMapBuilder = ImmutableMap.builderWithExpectedSize(18);
    // The keys must match ActivityComponentImpl.getHiltInternalFactoryFactory character for character, and each is the
    // name of the class its provider builds (SwitchingProvider's view-model table, ids 0 to 17 in this order).
    providerMapBuilder.put("app.home.HomeViewModel", c2aProvider);
    providerMapBuilder.put("seriesdetails.SeriesDetailsViewModel", h2aProvider);
    providerMapBuilder.put("search.HomeSearchViewModel", z4gProvider);
    providerMapBuilder.put("app.category2.ChannelListViewModel", y4cProvider);
    providerMapBuilder.put("app.live.LiveChannelsViewModel", j5hProvider);
    providerMapBuilder.put("app.live.viewmodel.LiveViewModel", g1aProvider);
    providerMapBuilder.put("movies.load.MoviesViewModel", e2bProvider);
    providerMapBuilder.put("moviefavorites.MovieFavoritesViewModel", q5hProvider);
    providerMapBuilder.put("seriesintent.SeriesIntentViewModel", k2bProvider);
    providerMapBuilder.put("seriesfeature.SeriesFeatureViewModel", z5hProvider);
    providerMapBuilder.put("app.auth.flow.LoginViewModel", r1oProvider);
    providerMapBuilder.put("movies.viewmodel.MovieListViewModel", d2aProvider);
    providerMapBuilder.put("app.movies.viewmodel.MovieViewModel", n5iProvider);
    providerMapBuilder.put("seriesepisodes.SeriesEpisodesViewModel", f2aProvider);
    providerMapBuilder.put("app.series.SeriesViewModel", i2aProvider);
    providerMapBuilder.put("app.series2.SeriesViewModel", u5uProvider);
    providerMapBuilder.put("seriesplayback.SeriesPlaybackViewModel", l2aProvider);
    providerMapBuilder.put("app.live.vm.LiveViewModel", h1bProvider);
    ImmutableMap providers = providerMapBuilder.build();
    return LazyClassKeyMap.of(providers);
  }

  @Override
  public final Map getHiltViewModelAssistedMap() {
    return LazyClassKeyMap.of(ImmutableMap.of());
  }
}
