/*
 * Handles values emitted by the details screen's flows, with index choosing the handler. Index 0
 * ignores the value and moves the season grid to the view model's selected position. Index 1
 * forwards a selection's season number as a SeasonSelected event. Every other index treats the
 * value as an Event: it switches the loading, error and content areas, and on content it fills the
 * title, plot, images, favourite button and the season and episode lists, then restarts the
 * fragment's season-selection coroutine. emit never suspends; it returns Unit or throws.
 */
package app.series2;

import kotlin.NoWhenBranchMatchedException;


import kotlinx.coroutines.Job;

import android.view.View;

import com.cyronix.vod.tv.series.detail.SeriesDetailsFragment;

import app.model.Episode;
import app.model.EpisodeList;
import app.model.Series;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import databinding.FragmentSeriesDetailsBinding;

import com.app.vod.core.presentation.viewModel.utils.ContentState;
import com.app.vod.core.presentation.viewModel.utils.Error;
import com.app.vod.core.presentation.viewModel.utils.Event;
import com.app.vod.core.presentation.viewModel.utils.EventEmpty;
import com.app.vod.core.presentation.viewModel.utils.EventLoading;

import events.EpisodeIndexChanged;
import events.EpisodeProgress;
import events.SeasonSelected;

import app.seriesstate.SelectionState;

/**
 * Collects the details screen flows; {@link #index} picks which one is handled.
 */
public final class SeriesDetailsCollector implements FlowCollector {

  public final int index;

  public final SeriesDetailsFragment fragment;

  public SeriesDetailsCollector(final SeriesDetailsFragment fragment, final int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object emit(final Object v, final Continuation c) {
    switch (index) {
      case 0: {
        final var fragment = this.fragment;
        final var binding = (FragmentSeriesDetailsBinding) fragment.getBinding();
        // The emitted value is not used; the position comes from the view model's current
        // selection state.
        final var position = ((SelectionState) fragment.getDetailsViewModel().selection.delegate.getValue()).selectedPosition;
        binding.gridSeasons.setSelectedPosition(position);
        return kotlin.Unit.INSTANCE;
      }
      case 1: {
        final var selection = (SelectionState) v;
        this.fragment.getDetailsViewModel().onEvent(new SeasonSelected(selection.seasonNumber));
        return kotlin.Unit.INSTANCE;
      }
      default:
        break;
    }
    // An Event of any other type reaches the final else and throws NoWhenBranchMatchedException.
    final var state = (Event) v;
    final var fragment = this.fragment;
    // EventEmpty and EventLoading are singletons matched by equality, while Error and ContentState
    // are matched by type.
    if (kotlin.jvm.internal.Intrinsics.areEqual(state, EventEmpty.INSTANCE)) {
      // nothing to render for this state.
    } else if (state instanceof Error) {
      // Each of these three branches shows its own area and hides the other two, so exactly one of
      // error label, progress bar and content is visible afterwards.
      final var binding = (FragmentSeriesDetailsBinding) fragment.getBinding();
      binding.labelError.setVisibility(View.VISIBLE);
      binding.labelError.setText(((Error) state).message);
      binding.progressBar.setVisibility(View.INVISIBLE);
      binding.layoutContent.setVisibility(View.INVISIBLE);
    } else if (kotlin.jvm.internal.Intrinsics.areEqual(state, EventLoading.INSTANCE)) {
      final var binding = (FragmentSeriesDetailsBinding) fragment.getBinding();
      binding.progressBar.setVisibility(View.VISIBLE);
      binding.labelError.setVisibility(View.INVISIBLE);
      binding.layoutContent.setVisibility(View.INVISIBLE);
    } else if (state instanceof ContentState) {
      final var binding = (FragmentSeriesDetailsBinding) fragment.getBinding();
      binding.layoutContent.setVisibility(View.VISIBLE);
      binding.labelError.setVisibility(View.INVISIBLE);
      binding.progressBar.setVisibility(View.INVISIBLE);
      // The focus opens in the content, on the play button, unless it is there already (a favourite's press).
      if (!binding.layoutContent.hasFocus()) fragment.requireBinding().playButton.requestFocus();
      // series information.
      final var series = (Series) fragment.getDetailsViewModel().series.delegate.getValue();
      // A null series sets title and plot to null instead of keeping the old text.
      binding.viewTitle.setText(series != null ? series.name : null);
      binding.viewPlot.setText(series != null ? series.description : null);
      if (kotlin.jvm.internal.Intrinsics.areEqual(series != null ? series.description : null, "null")) {
        // hide the plot if the description is the text "null".
        binding.viewPlot.setVisibility(View.GONE);
      }
      // images.
      fragment.glide.load(series != null ? series.cover : null).into(binding.viewCover);
      fragment.glide.load(series != null ? series.poster : null).into(binding.viewPoster);
      // add to favorite button.
      final var button = binding.actionFavorite;
      // A favourite series gets one icon and label pair and any other series gets the second pair,
      // so the button follows the favourite flag on every content state.
      if (series != null && series.favorite) {
        button.setIconResource(2131231006);
        button.setText(fragment.requireContext().getString(2132017524));
      } else {
        button.setIconResource(2131231007);
        button.setText(fragment.requireContext().getString(2132017187));
      }
      // on the first run, select the season and episode with the highest numbers.
      if (fragment.firstRun && fragment.getPreferences().shouldSeekPlayer) {
        // The season and episode are taken from watchedSeries, not from the series used above.
        final var series2 = (Series) fragment.getDetailsViewModel().watchedSeries.delegate.getValue();
        EpisodeList season = null;
        if (series2 != null && series2.seasonList != null) {
          // Maximum by number: the first season starts the search and only a strictly larger
          // number replaces it, so ties keep the earlier season; seasons numbered 1, 3, 2 give
          // season 3.
          final Iterator iterator = series2.seasonList.iterator();
          if (iterator.hasNext()) {
            season = (EpisodeList) iterator.next();
            int maxNumber = season.number;
            while (iterator.hasNext()) {
              final var candidate = (EpisodeList) iterator.next();
              if (maxNumber < candidate.number) {
                season = candidate;
                maxNumber = candidate.number;
              }
            }
          }
        }
        Episode episode = null;
        if (season != null && season.episodes != null) {
          // Same search over the chosen season's episodes; episodes 1 to 8 give episode 8.
          final Iterator iterator = season.episodes.iterator();
          if (iterator.hasNext()) {
            episode = (Episode) iterator.next();
            int maxNumber = episode.episodeNumber;
            while (iterator.hasNext()) {
              final var candidate = (Episode) iterator.next();
              if (maxNumber < candidate.episodeNumber) {
                episode = candidate;
                maxNumber = candidate.episodeNumber;
              }
            }
          }
        }
        // A missing season or episode falls back to 0; otherwise episode 8 becomes index 7 and
        // season 3 is sent as is. The events go out as progress, then episode index, then season.
        final var seasonIndex = season != null ? season.number : 0;
        final var episodeIndex = episode != null ? episode.episodeNumber-1 : 0;
        fragment.getDetailsViewModel().onEvent(new EpisodeProgress(seasonIndex));
        fragment.getDetailsViewModel().onEvent(new EpisodeIndexChanged(episodeIndex));
        fragment.getDetailsViewModel().onEvent(new SeasonSelected(seasonIndex));
      }
      // show seasons.
      final var seasonsAdapter = fragment.seasonsAdapter;
      // If the adapter was never set, the intrinsic throws UninitializedPropertyAccessException,
      // so throw null is never reached; the episodes adapter below works the same way.
      if (seasonsAdapter == null) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("seasonsAdapter");
        throw null;
      } else {
        final var seasons = (Iterable) fragment.getDetailsViewModel().seasons.delegate.getValue();
        // The list is presized to the collection's size, or to 10 when seasons is not a
        // Collection, and the adapter gets season numbers only: seasons 1 and 2 give [1, 2].
        final var seasonNumbers = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(seasons, 10));
        for (final var season : (Iterable<EpisodeList>) seasons) {
          seasonNumbers.add(Integer.valueOf(season.number));
        }
        seasonsAdapter.submitItems(seasonNumbers);
      }
      // show episodes.
      final var episodesAdapter = fragment.episodesAdapter;
      if (episodesAdapter == null) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("episodesAdapter");
        throw null;
      } else {
        final var episodes = (List) fragment.getDetailsViewModel().episodes.delegate.getValue();
        episodesAdapter.submitItems(episodes);
      }
      // restart the details job.
      Job job = fragment.seriesDetails;
      // Each content state cancels the job started by the previous one before launching another,
      // and the new job runs in the view lifecycle scope, so it ends with the view.
      if (job != null) job.cancel(null);
      fragment.seriesDetails = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(
          fragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SeasonSelectionCoroutine(fragment, null));
    } else throw new NoWhenBranchMatchedException();
    // Empty, Error, Loading and ContentState all end here with Unit.
    return kotlin.Unit.INSTANCE;
  }
}
