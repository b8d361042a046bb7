/*
 * Turns a parsed movie-list page into MovieListResponse, converting the content items and passing
 * the other fields on positionally in order.
 */
package com.app.vod.core.data.models.movie

import app.movie.MovieListResponse

fun RemoteMovieListResponse.asDomainModel() = MovieListResponse(
    content.asDomainListModel(),
    count,
    id,
    limit,
    name,
    next
)
