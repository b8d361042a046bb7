/*
 * Builds MovieInfo from the parsed movie home, converting each section and passing the movie-list
 * string on as movieListId.
 */
package com.app.vod.core.data.models.movie

import moviehome.MovieInfo
import com.app.core.data.models.vod.asDomainModelList

fun RemoteMovieResponse.asDomainModel() = MovieInfo(
    movieHome = movieHome.asDomainModelList(),
    movieListId = movieList
)
