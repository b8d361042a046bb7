package seriesepisodes

import androidx.lifecycle.viewModelScope
import app.movies.MoviesBaseViewModel
import com.app.core.domain.utils.DispatcherProvider
import kotlinx.coroutines.cancelChildren
import moviecases.MovieUseCases

/**
 * A view model of the Hilt graph (SwitchingProvider's view-model id 13 builds it with these
 * arguments): the movies search's (searchmodel.MoviesSearchViewModel), a movie grid loaded page by
 * page from the searched movie list.
 */
class SeriesEpisodesViewModel(useCase: MovieUseCases, dispatchers: DispatcherProvider) :
    MoviesBaseViewModel(useCase, dispatchers) {

    /** A new search stops the loads still running, so an older answer never replaces a newer one. */
    override fun loadPage(url: String, isPagination: Boolean) {
        if (!isPagination) viewModelScope.coroutineContext.cancelChildren()
        super.loadPage(url, isPagination)
    }
}
