/*
 * Suspends until the view model's movies repository finishes refresh; any result is dropped.
 */
package movies.load

internal suspend fun refreshMovies(viewModel: MoviesViewModel) {
    viewModel.moviesRepository.refresh()
}
