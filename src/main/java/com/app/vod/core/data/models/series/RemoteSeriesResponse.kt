/*
 * Gson reads the series-home sections into a list and keeps series-list as a plain string.
 */
package com.app.vod.core.data.models.series

import com.app.core.data.models.vod.RemoteVodHome
import com.google.gson.annotations.SerializedName

data class RemoteSeriesResponse(
    @SerializedName(value = "series-home") val seriesHome: List<RemoteVodHome>,
    @SerializedName(value = "series-list") val seriesList: String
)
