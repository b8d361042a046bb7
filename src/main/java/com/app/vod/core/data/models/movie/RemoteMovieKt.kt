/*
 * Maps remote movies, singly or in lists, to the Movie domain model, converting nested subtitles
 * along the way.
 */
@file:JvmName("RemoteMovieKt")

package com.app.vod.core.data.models.movie

import com.app.vod.core.data.models.asDomainModelList
import app.movie.Movie

fun List<RemoteMovie>.asDomainListModel() = map(RemoteMovie::asDomainModel)

fun RemoteMovie.asDomainModel(): Movie {

    // Arguments are positional, so their order must match Movie's constructor. A null genre
    // becomes "", trailer stays nullable, and the last two values are always 0L.
    return Movie(
        subtitle.asDomainModelList(),
        url,
        description,
        favorite,
        genre ?: "",
        id,
        name,
        cover,
        trailer,
        poster,
        thumbnail,
        0L,
        0L
    )

}
