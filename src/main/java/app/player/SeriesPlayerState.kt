package app.player

import app.model.Episode
import app.series2.SeriesViewModel
import app.seriesstate.SelectionState
import kotlinx.coroutines.flow.StateFlow

/** The played episode's index in the shown season, as the series player's collector names it. */
val SelectionState.episodeNumber: Int get() = episodeIndex

/** The shown season's episodes, as the series player's collector names them. */
val SeriesViewModel.seriesEpisodesStateList: StateFlow<List<Episode>> get() = episodesFlow
