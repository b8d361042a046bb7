/*
 * Maps a Gson movie response to MovieInfo, converting the home sections and passing movieList
 * through unchanged.
 */
@file:JvmName("RemoteMovieResponseKt")

package com.app.core.data.models.vod.movies

import app.movies.MovieInfo
import com.app.core.data.models.vod.asDomainModelList

fun RemoteMovieResponse.asDomainModel() = MovieInfo(
    movieHome.asDomainModelList(), movieList
)
