/*
 * Gson target for one series JSON object, with each property bound to its key by @SerializedName.
 */
package com.app.vod.core.data.models.series

import com.google.gson.annotations.SerializedName

data class RemoteSeries(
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
    @SerializedName("season")
    val season: String,
    @SerializedName("thumbnail")
    val thumbnail: String
)
