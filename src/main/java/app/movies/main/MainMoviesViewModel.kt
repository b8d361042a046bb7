package app.movies.main

/** The movies home's view model: the one the view-model keys name, movies.viewmodel.MovieListViewModel. */
typealias MainMoviesViewModel = movies.viewmodel.MovieListViewModel
