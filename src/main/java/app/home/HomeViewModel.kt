package app.home

import app.movies.MoviesBaseViewModel
import com.app.core.domain.utils.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Adds no behaviour; Hilt supplies both arguments to MoviesBaseViewModel.
 */
@HiltViewModel
internal class HomeViewModel @Inject constructor(
    movieUseCases: MovieUseCases,
    dispatcherProvider: DispatcherProvider
) : MoviesBaseViewModel(movieUseCases, dispatcherProvider)
