package com.cyronix.vod.tv.movies.search

import app.navigation.args.ActionGlobalMovieDetails
import braradex.BraraDexState
import com.app.vod.core.presentation.viewModel.utils.Event
import app.vod2.SharedVodModel
import app.vod2.VodItem

/** Where the movies search goes: a found movie opens its details. */
object MoviesSearchFragmentDirections {
    fun toMovieDetails(movieId: String) = ActionGlobalMovieDetails(movieId, false, false)
}

/** A search result's id (the results are the cards' models). */
val VodItem.id: String get() = (this as SharedVodModel).id

/** The search's load state: loading, nothing found, results, error. */
val BraraDexState.loadState: Event get() = event
