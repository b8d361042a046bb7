/*
 * Serves a movie details screen through two separate state streams: movieState, filled by
 * LoadMovieEvent from a repository lookup, and detailsState, which ResolveMovieEvent moves from
 * Loading to content or error. All work enters through onEvent, which branches on the event type
 * and mostly launches coroutines, so results arrive later and in no set order across events. The
 * list and progress events act on the movie held in detailsState, so they have an effect only
 * after a resolve has succeeded.
 */
package app.movies.viewmodel

import androidx.lifecycle.ViewModel
import app.movie.Movie
import app.favorites.FavoriteRequest
import app.response.MediaType
import app.result.Result
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.domain.repositories.movie.MoviesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import app.result.ErrorResult
import app.result.SuccessResult
import com.app.vod.core.presentation.viewModel.utils.ContentState
import com.app.vod.core.presentation.viewModel.utils.Error
import moviecases.MovieUseCases

/**
 * View model of the movie details screen: loads and resolves a movie, saves its
 * playback progress and adds it to or removes it from a list.
 */
@HiltViewModel
class MovieViewModel @Inject constructor(
    private val useCase: MovieUseCases,
    private val dispatcher: DispatcherProvider,
    private val movieRepository: MoviesRepository
) : ViewModel() {

    /**
     * Starts null, and an ErrorResult resets it to null, so collectors cannot tell a failed lookup
     * from one not yet made.
     */
    private val _state: MutableStateFlow<Movie?> = MutableStateFlow(null)
    val movieState = _state.asStateFlow()

    /**
     * Starts as Loading; each resolve that is not skipped sets Loading again before fetching.
     */
    private val _uiState = MutableStateFlow<MovieDetailsUiState>(MovieDetailsUiState.Loading)
    val detailsState: StateFlow<MovieDetailsUiState> = _uiState.asStateFlow()

    fun onEvent(event: UiEvent) {
        when (event) {
            is ToggleFavoriteEvent -> {
                viewModelScope.launch(dispatcher.getDispatcher()) {
                    // The lambda passes its resId to addMovie, and detailsState is rewritten only
                    // when that returns a SuccessResult.
                    FavoriteRequest.performAction(event.listName, MediaType.MOVIE, "add") { resId ->
                        if (useCase.addMovie(resId) is SuccessResult) {
                            // The new state is built from the update lambda's argument; only
                            // inList changes and state is kept.
                            _uiState.update { current ->
                                MovieDetailsUiState(
                                    movie = current.movie?.let { Movie.`copy$default`(it, true) },
                                    state = current.state
                                )
                            }
                        }
                    }
                }
            }

            is PlayTrailerEvent -> {
                viewModelScope.launch(dispatcher.getDispatcher()) {
                    // Works like the add branch but with "delete" and removeMovie, and copies the
                    // movie with false instead of true.
                    FavoriteRequest.performAction(event.listName, MediaType.MOVIE, "delete") { resId ->
                        if (useCase.removeMovie(resId) is SuccessResult) {
                            _uiState.update { current ->
                                MovieDetailsUiState(
                                    movie = current.movie?.let { Movie.`copy$default`(it, false) },
                                    state = current.state
                                )
                            }
                        }
                    }
                }
            }


            is LoadMovieEvent -> {
                viewModelScope.launch(dispatcher.getDispatcher()) {
                    // The result is cast to Result<Movie> and only its ErrorResult and
                    // SuccessResult cases are handled.
                    when (val result = movieRepository.findMovie(event.movieId) as Result<Movie>) {
                        is ErrorResult -> _state.update { null }
                        is SuccessResult -> _state.update { result.data }
                    }
                }

            }

            is UpdateProgressEvent -> {
                // Position and duration are written into the Movie held by detailsState; the state
                // value is never replaced, so collectors get no new emission. With no movie there,
                // nothing is saved.
                _uiState.value.movie?.let {
                    it.position = event.position
                    it.duration = event.duration
                    viewModelScope.launch(dispatcher.getDispatcher()) {
                        // The fields are set on the caller's thread before this save is launched
                        // on the provider's dispatcher.
                        movieRepository.saveMovie(it)
                    }
                }
            }

            is ResolveMovieEvent -> {
                // This launch runs on viewModelScope's own dispatcher, not
                // dispatcher.getDispatcher().
                viewModelScope.launch {
                    // Resolving the movie already shown is skipped, so the screen does not fall
                    // back to Loading; with id 7 shown and event.movieId 7, it returns at once.
                    if (event.movieId == _uiState.value.movie?.id) return@launch
                    _uiState.update { MovieDetailsUiState.Loading }

                    when (val result = movieRepository.fetchMovieDetails(event.seriesId, event.movieId) as Result<Movie>) {
                        is ErrorResult -> {
                            // A null message becomes "Failed", and the movie is cleared, so later
                            // list and progress events have no movie to change.
                            val message = result.message ?: "Failed"
                            _uiState.update {
                                MovieDetailsUiState(
                                    movie = null,
                                    state = Error(message)
                                )
                            }
                        }
                        is SuccessResult -> {
                            _uiState.update {
                                MovieDetailsUiState(
                                    movie = result.data,
                                    state = ContentState()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
