package com.app.vod.core.domain.repositories.movie

import app.movie.Movie
import app.vod.movie.MappedFlow
import com.app.vod.core.domain.repositories.VodRepository

/**
 * A repository responsible for fetching and managing video-on-demand data.
 */
interface MoviesRepository : VodRepository {
    /**
     * Results are untyped, so callers must cast every return value.
     */
    suspend fun fetchMovieList(url: String): Any?
    suspend fun fetchMovieDetails(moviesUrl: String, movieId: String): Any?
    suspend fun findMovie(movieId: String): Any?
    fun clearMovies()
    /**
     * Saves the playback progress (continue watching).
     */
    suspend fun saveMovie(movie: Movie): Any?
    fun watchMovies(): MappedFlow
    /**
     * The list is star-projected, so any element type is accepted.
     */
    suspend fun loadCategories(movies: List<*>): Any?
}
