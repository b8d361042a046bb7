package app.navigation

import app.navigation.args.ActionGlobalMovieDetails

/** Where the all-movies grid goes: a card opens the movie's details. */
object AllMoviesFragmentDirections {
    fun toStreamType(movieId: String, shouldSeekPlayer: Boolean) =
        ActionGlobalMovieDetails(movieId, shouldSeekPlayer, false)
}
