/*
 * Click handler for the details screen whose action is picked by index. Index 0 takes an episode,
 * records its position in the view model and navigates to the series player. Any other index takes
 * a season number, resets the episode position, sends the season to the view model and refreshes
 * the episode list from it. Both paths return Unit.
 */
package app.series2;

import com.cyronix.vod.tv.series.detail.SeriesDetailsFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.model.Episode;
import app.navigation.args.ActionGlobalSeriesPlayerFragment;

import events.EpisodeIndexChanged;
import events.EpisodeProgress;

/**
 * Click callback of the details screen: {@link #index} 0 opens the player for the given episode,
 * any other value selects the given season.
 */
public final class SeriesDetailsCallback implements Function1 {

  public final int index;

  public final SeriesDetailsFragment fragment;

  public SeriesDetailsCallback(final SeriesDetailsFragment fragment, final int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(final Object p1) {
    switch (index) {
      case 0: {
        final var episode = (Episode) p1;
        final var fragment = this.fragment;
        // Episode numbers start at 1 and the index starts at 0, so episode 3 is sent as index 2.
        fragment.getDetailsViewModel().onEvent(new EpisodeIndexChanged(episode.episodeNumber-1));
        final var shouldSeekPlayer = fragment.getPreferences().shouldSeekPlayer;
        final var action = new ActionGlobalSeriesPlayerFragment(shouldSeekPlayer);
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(action);
        return kotlin.Unit.INSTANCE;
      }
      default: {
        // Unboxing, so a null season number throws NullPointerException.
        final int seasonNumber = (Integer) p1;
        final var fragment = this.fragment;
        // The episode index is reset to 0 before the season changes, so the new season opens on
        // its first episode.
        fragment.getDetailsViewModel().onEvent(new EpisodeIndexChanged(0));
        fragment.getDetailsViewModel().onEvent(new EpisodeProgress(seasonNumber));
        final var episodesAdapter = fragment.episodesAdapter;
        // The list submitted is whatever episodes holds right after the two events above.
        episodesAdapter.submitItems((List) fragment.getDetailsViewModel().episodes.delegate.getValue());
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
