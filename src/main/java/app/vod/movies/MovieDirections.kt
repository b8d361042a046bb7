package app.vod.movies

import app.navigation.args.ActionGlobalMovieDetails

/** Where the movie cards lead: a movie's details; a continue-watching card seeks the player. */
object MovieDirections {
    @JvmStatic
    fun actionGlobalMovieDetails(movieId: String, shouldSeekPlayer: Boolean) =
        ActionGlobalMovieDetails(movieId, shouldSeekPlayer, false)
}
