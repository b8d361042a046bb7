/*
 * Gson target for the movie home JSON, which holds a "movie-home" array of RemoteVodHome sections
 * plus a "movie-list" string.
 */
package com.app.vod.core.data.models.movie

import com.app.core.data.models.vod.RemoteVodHome
import com.google.gson.annotations.SerializedName

data class RemoteMovieResponse(
    @SerializedName("movie-home")
    val movieHome: List<RemoteVodHome>,
    @SerializedName("movie-list")
    val movieList: String
)
