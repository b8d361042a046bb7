package seriesepisodes

import app.movies.MoviesBaseViewModel
import com.app.core.domain.utils.DispatcherProvider
import moviecases.MovieUseCases

/**
 * A view model of the Hilt graph (SwitchingProvider's view-model id 13 builds it with these
 * arguments): the movies search's (searchmodel.MoviesSearchViewModel), a movie grid loaded page by
 * page from the searched movie list.
 */
class SeriesEpisodesViewModel(useCase: MovieUseCases, dispatchers: DispatcherProvider) :
    MoviesBaseViewModel(useCase, dispatchers)
