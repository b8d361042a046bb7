package com.cyronix.vod.tv.series.player

import android.widget.ImageButton
import android.widget.TextView
import app.model.Episode
import app.model.Series
import app.player2.PlayerViewModel
import app.series2.SeriesViewModel
import app.seriesstate.SelectionState
import common.EntityDeleteAdapterBase
import databinding.PlayerViewBinding
import kotlinx.coroutines.flow.StateFlow

/* The series player's names for what the player layout, the series view model and the player view model hold. */

val PlayerViewBinding.playerTitle: TextView get() = titleText

val PlayerViewBinding.prevButton: ImageButton get() = previousButton

/** The series shown. */
val SeriesViewModel.item: StateFlow<Series?> get() = seriesFlow

/** The selection of the series details: the played season and episode. */
val SeriesViewModel.episodeSelections: StateFlow<SelectionState> get() = selectionFlow

/** The played episode's position in the shown season's episodes. */
val SelectionState.seasonPosition: Int get() = episodeIndex

/** The episode's subtitles, which the player offers. */
val Episode.playlist: List<*> get() = subtitle

fun PlayerViewModel.send(action: EntityDeleteAdapterBase) = onAction(action)
