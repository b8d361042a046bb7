package movies.viewmodel

/** The movie list screen's state; MovieListViewModel starts from the default one. */
class MovieListState
