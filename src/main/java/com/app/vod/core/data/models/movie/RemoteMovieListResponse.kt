/*
 * Gson fills this class from one page of a movie-list JSON response, binding each property to the
 * key named in @SerializedName; limit and next stay raw strings.
 */
package com.app.vod.core.data.models.movie

import com.google.gson.annotations.SerializedName

data class RemoteMovieListResponse(
    @SerializedName("content")
    val content: List<RemoteMovie>,
    @SerializedName("count")
    val count: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("limit")
    val limit: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("next")
    val next: String
)
