package com.cyleto.zinatv;

import dagger.internal.LazyClassKeyMap;

import java.util.HashMap;
import java.util.Map;

/**
 * The view-model maps of ActivityComponentImpl and ViewModelComponentImpl are keyed by the
 * view-model classes' build-time short names ("c2.a", ...), while Hilt's factory looks them up by
 * Class.getName(). Key i is the class SwitchingProvider's view-model table builds for id i (the
 * order ViewModelCBuilder fills the providers in); this renames each key to that class's name.
 */
final class ViewModelKeys {
  private static final String[] SHORT = {"c2.a", "h2.a", "Z4.g", "Y4.c", "j5.h", "G1.a", "e2.b", "q5.h", "k2.b",
      "z5.h", "r1.o", "d2.a", "n5.i", "f2.a", "i2.a", "u5.u", "l2.a", "H1.b"};

  private static final String[] NAMES = {"app.home.HomeViewModel", "seriesdetails.SeriesDetailsViewModel",
      "search.HomeSearchViewModel", "app.category2.ChannelListViewModel", "app.live.LiveChannelsViewModel",
      "app.live.viewmodel.LiveViewModel", "movies.load.MoviesViewModel", "moviefavorites.MovieFavoritesViewModel",
      "seriesintent.SeriesIntentViewModel", "seriesfeature.SeriesFeatureViewModel", "app.auth.flow.LoginViewModel",
      "movies.viewmodel.MovieListViewModel", "app.movies.viewmodel.MovieViewModel",
      "seriesepisodes.SeriesEpisodesViewModel", "app.series.SeriesViewModel",
      "app.series2.SeriesViewModel", "seriesplayback.SeriesPlaybackViewModel",
      "app.live.vm.LiveViewModel"};

  private ViewModelKeys() {
  }

  static <V> Map<Class<?>, V> of(Map<String, V> byShortName) {
    Map<String, V> byName = new HashMap<>();
    for (int i = 0; i < SHORT.length; i++) {
      if (byShortName.containsKey(SHORT[i])) {
        byName.put(NAMES[i], byShortName.get(SHORT[i]));
      }
    }
    return LazyClassKeyMap.of(byName);
  }
}
