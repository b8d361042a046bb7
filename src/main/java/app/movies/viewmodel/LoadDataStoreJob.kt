package app.movies.viewmodel

import com.cyronix.vod.tv.movies.detail.MovieDetailsFragment

/**
 * Loads the movie, reads the stored id from the data store and triggers movie resolution.
 */
suspend fun MovieDetailsFragment.loadDataStore() {
    viewModel.onEvent(LoadMovieEvent(getActivityViewModel().movieId))
    // A null result becomes an empty string, which is then sent as seriesId.
    movieId = dataStore.clearAll() ?: ""
    viewModel.onEvent(
        ResolveMovieEvent(
            seriesId = movieId,
            movieId = getActivityViewModel().movieId
        )
    )
}
