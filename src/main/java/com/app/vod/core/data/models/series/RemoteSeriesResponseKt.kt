/*
 * Converts the series landing response into SeriesResponse, mapping home sections with
 * asDomainModelList and passing the series-list string through unchanged.
 */
package com.app.vod.core.data.models.series

import com.app.core.data.models.vod.asDomainModelList
import app.series.response.SeriesResponse

fun RemoteSeriesResponse.asDomainModel(): SeriesResponse {
    return SeriesResponse(
        this.seriesHome.asDomainModelList(),
        this.seriesList
    )
}
