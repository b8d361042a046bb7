package movies.viewmodel

import androidx.lifecycle.ViewModel
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.domain.repositories.movie.MoviesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import moviecases.MovieUseCases

@HiltViewModel
class MovieListViewModel
@Inject
constructor(
    useCase: MovieUseCases,
    val dispatchers: DispatcherProvider,
    val movieRepository: MoviesRepository,
) : ViewModel() {
    // Both flows are private, so only this class can read the state or selection.
    private val _stateFlow = MutableStateFlow(MovieListState())
    private val state: StateFlow<MovieListState> = _stateFlow.asStateFlow()

    // Starts as null and accepts a value of any type.
    private val _selection = MutableStateFlow<Any?>(null)
    private val selection: StateFlow<Any?> = _selection.asStateFlow()
}
