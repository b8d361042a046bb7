/*
 * Sealed marker interface, so every implementation must sit in this package and module.
 */
package com.app.vod.core.presentation.viewModel.movies.main

sealed interface MainMoviesViewModelIntent
