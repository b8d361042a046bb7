/*
 * Gson model of a movie as received from the backend, with a nested list of subtitles.
 */
package com.app.vod.core.data.models.movie

import com.app.vod.core.data.models.RemoteSubtitle
import com.google.gson.annotations.SerializedName

/**
 * Only genre and trailer are declared nullable; every other field is typed non-null.
 */
data class RemoteMovie(
    @SerializedName("description")
    val description: String,
    @SerializedName("favorite")
    val favorite: Boolean,
    @SerializedName("genre")
    val genre: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("trailer")
    val trailer: String?,
    @SerializedName("poster")
    val poster: String,
    @SerializedName("subtitle")
    val subtitle: List<RemoteSubtitle>,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("url")
    val url: String
)
