/*
 * Gson maps one page of a series list from these JSON keys; limit and next arrive as strings,
 * while count arrives as a number.
 */
package com.app.vod.core.data.models.series

import com.google.gson.annotations.SerializedName

data class RemoteSeriesListResponse(
    @SerializedName(value = "content") val content: List<RemoteSeries>,
    @SerializedName(value = "count") val count: Int,
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "limit") val limit: String,
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "next") val next: String
)
