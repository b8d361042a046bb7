package com.cyronix.vod.tv.movies.main

import app.category.state.CategoryScreenState
import app.movies.MovieInfo
import com.app.vod.core.domain.repositories.movie.MoviesRepository

/*
 * The names the movies home reads the sign-in reply and the continue-watching source under.
 */

/** The sign-in reply's part the movies home reads: its movie home ([response]). */
class MoviesHomeContent(val response: MovieInfo?)

val CategoryScreenState.content: MoviesHomeContent get() = MoviesHomeContent(movie)

/** The movie home's rows (VodHome: link and name). */
val MovieInfo.items: List<Any?> get() = autoPlay

/** The continue-watching store behind the repository: the repository itself. */
val MoviesRepository.dao: MoviesRepository get() = this

/** Every continue-watching movie, newest first, as a flow of cards. */
fun MoviesRepository.getAll() = watchMovies()
