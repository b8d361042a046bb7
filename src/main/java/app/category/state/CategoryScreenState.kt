package app.category.state

import app.movies.MovieInfo
import app.response.Response2
import app.series.response.SeriesResponse

/**
 * The signed-in screen state: the main server reply (live categories, sub-category API, extra
 * category), the movie and series home rows, and where the sign-in stands.
 */
data class CategoryScreenState(
    @JvmField val response: Response2,
    @JvmField val movie: MovieInfo,
    @JvmField val series: SeriesResponse,
    @JvmField val status: Status,
) {
    sealed class Status : config.TimeConfig

    object Initial : Status()

    object Idle : Status(), categorystate.CategoryEmpty

    object Loading : Status(), categorystate.CategoryLoading

    object LoggedOut : Status(), categorystate.CategoryEmpty

    object Ready : Status()

    data class Loaded(@JvmField val response: Response2) : Status(), categorystate.CategorySelected

    /** A newer version is required: where to get it and its name. */
    data class Error(@JvmField val redirect: String, @JvmField val versionName: String) : Status()
}
