/*
 * Gson model mapping the hyphenated movie-home and movie-list JSON keys onto Kotlin properties.
 */
package com.app.core.data.models.vod.movies

import com.app.core.data.models.vod.RemoteVodHome
import com.google.gson.annotations.SerializedName

data class RemoteMovieResponse(
    @SerializedName("movie-home")
    val movieHome: List<RemoteVodHome>,
    @SerializedName("movie-list")
    val movieList: String
)
