/*
 * Hilt view model that only exposes its injected MoviesRepository and DispatcherProvider;
 * refreshMovies reaches the repository through it.
 */
package movies.load

import androidx.lifecycle.ViewModel
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.domain.repositories.movie.MoviesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MoviesViewModel
@Inject
constructor(
    val moviesRepository: MoviesRepository,
    val dispatcherProvider: DispatcherProvider,
) : ViewModel() {
}
