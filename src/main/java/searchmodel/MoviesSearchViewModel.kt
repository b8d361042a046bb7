package searchmodel

/**
 * The movies search's view model is the Hilt graph's movie-list view model of id 13
 * (SeriesEpisodesViewModel(MovieUseCases, dispatchers)): a movie grid loaded page by page.
 */
typealias MoviesSearchViewModel = seriesepisodes.SeriesEpisodesViewModel
