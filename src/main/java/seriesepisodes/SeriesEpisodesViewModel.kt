package seriesepisodes

import androidx.lifecycle.ViewModel
import com.app.core.domain.utils.DispatcherProvider
import moviecases.MovieUseCases

/**
 * A view model of the Hilt graph (SwitchingProvider's view-model id 13 builds it with these
 * arguments); no screen in the tree reads it yet.
 */
class SeriesEpisodesViewModel(val useCase: MovieUseCases, val dispatchers: DispatcherProvider) : ViewModel()
