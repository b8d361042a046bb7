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
    suspend fun fetchMovieList(category: Movie): Any?
    suspend fun fetchMovieDetails(movieId: String): Any?
    suspend fun fetchMovieSeasons(movieId: String): Any?
    fun clearMovies()
    /**
     * Movie search takes a genre besides the query.
     */
    suspend fun searchMovies(query: String, genre: String): Any?
    fun moviesFlow(): MappedFlow
    /**
     * The list is star-projected, so any element type is accepted.
     */
    suspend fun updateMovies(movies: List<*>): Any?
}
