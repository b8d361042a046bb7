package app.movies.viewmodel

import app.movie.Movie
import com.app.vod.core.presentation.viewModel.utils.Event
import com.app.vod.core.presentation.viewModel.utils.EventLoading

/**
 * Events of the movie details screen and its player, handled by MovieViewModel.onEvent.
 */
sealed class UiEvent

/** Adds the movie (listName is its id) to the favourites. */
class ToggleFavoriteEvent(val listName: String) : UiEvent()

/** Removes the movie (listName is its id) from the favourites. */
class PlayTrailerEvent(val listName: String) : UiEvent()

/** Reads the saved continue-watching row of the movie. */
class LoadMovieEvent(val movieId: String) : UiEvent()

/** Loads the movie details; seriesId is the movie-list URL the details request starts from. */
class ResolveMovieEvent(val seriesId: String, val movieId: String) : UiEvent()

/** Saves the playback position and duration (ms) of the shown movie. */
class UpdateProgressEvent(val position: Long, val duration: Long) : UiEvent()

/**
 * The details screen: the movie once loaded, and the load state (loading, content, error).
 */
data class MovieDetailsUiState(@JvmField val movie: Movie?, @JvmField val state: Event) {
    companion object {
        @JvmField
        val Loading = MovieDetailsUiState(null, EventLoading)
    }
}
