package moviehome

import app.movies.MovieInfo

/**
 * The sign-in reply's movie home as RemoteMovieResponse.asDomainModel builds it: the home rows and
 * the movie list address (app.movies.MovieInfo's autoPlay and name).
 */
fun MovieInfo(movieHome: List<Any?>, movieListId: String) = MovieInfo(movieHome, movieListId)
