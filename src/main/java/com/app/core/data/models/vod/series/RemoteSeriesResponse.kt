/*
 * Gson model mapping the hyphenated series-home and series-list JSON keys onto Kotlin properties.
 */
package com.app.core.data.models.vod.series

import com.app.core.data.models.vod.RemoteVodHome
import com.google.gson.annotations.SerializedName

data class RemoteSeriesResponse(
    @SerializedName("series-home")
    val seriesHome: List<RemoteVodHome>,
    @SerializedName("series-list")
    val seriesList: String
)
