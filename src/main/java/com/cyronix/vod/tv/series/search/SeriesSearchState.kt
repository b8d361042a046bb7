package com.cyronix.vod.tv.series.search

import braradex.BraraDexState
import com.app.vod.core.presentation.viewModel.utils.Event

/** The series search's load state: loading, nothing found, results, error. */
val BraraDexState.screenEvent: Event get() = event
