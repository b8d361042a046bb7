/*
 * A Hilt-injected view model with no logic of its own; it passes its use cases and dispatcher
 * provider to MoviesBaseViewModel.
 */
package app.home

import app.movies.MoviesBaseViewModel
import com.app.core.domain.utils.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import moviecases.MovieUseCases

@HiltViewModel
class HomeViewModel @Inject constructor(
    movieUseCases: MovieUseCases,
    dispatcherProvider: DispatcherProvider
) : MoviesBaseViewModel(movieUseCases, dispatcherProvider)
