package com.app.vod.core.presentation.viewModel.series.main

/**
 * Sealed marker interface with no members; its implementations must stay in this package and
 * module.
 */
sealed interface MainSeriesViewModelIntent
