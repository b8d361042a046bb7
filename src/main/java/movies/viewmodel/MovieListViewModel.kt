/*
 * Movies list view model. dispatch loads categories on the provided dispatcher; on success it
 * turns each row's movies into VodModels and hands the rows to updateCategories. On failure it
 * writes an Error into uiState. Rows delivered through showItems skip the mapping and go straight
 * to updateCategories.
 */
package movies.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.categories.LoadCategories
import app.result.ErrorResult
import app.result.SuccessResult
import app.vod.ListViewModel
import com.app.vod.core.presentation.viewModel.utils.Error
import kotlinx.coroutines.launch
import uistate.UiState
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
) : ListViewModel() {
    // Private state and selection flows, kept apart from uiState, which the error path writes.
    private val _stateFlow = MutableStateFlow(MovieListState())
    private val state: StateFlow<MovieListState> = _stateFlow.asStateFlow()

    private val _selection = MutableStateFlow<Any?>(null)
    private val selection: StateFlow<Any?> = _selection.asStateFlow()

    /** The continue-watching source the home screen collects (interactor.repository). */
    val interactor = useCase.cwMoviesProvider

    /** The movies home's requests. */
    fun dispatch(event: LoadCategories) {
        viewModelScope.launch(dispatchers.getDispatcher()) {
            // Rows are changed in place: each row's items are filtered to Movie entries before the
            // mapping, so other item types are dropped.
            when (val result = movieRepository.loadCategories(event.categories)) {
                // The rows' movies become the cards' models (VodMapper), as the all-movies grid shows them.
                is SuccessResult<*> -> updateCategories((result.data as List<*>).onEach { row ->
                    (row as app.vod2.PackagedVodCategory).items = app.vod2.VodMapper.toVodModels(row.items.filterIsInstance<app.movie.Movie>())
                })
                is ErrorResult<*> -> {
                    // A null message falls back to the fixed text, so a failure with no message
                    // shows "Failed to load Movies".
                    val failed = Error(result.message ?: "Failed to load Movies")
                    uiState.value = UiState.copy(uiState.value, null, null, 0, null, failed, 15)
                }
            }
        }
    }

    /** Rows handed over as a list event are shown as loaded rows. */
    override fun showItems(list: List<*>) = updateCategories(list)
}

