/*
 * Maps a fetched series page to the domain type, converting items with asDomainListModel and
 * passing the remaining fields through in declared order.
 */
package com.app.vod.core.data.models.series

import app.model.SeriesListResponse

fun RemoteSeriesListResponse.asDomainModel(): SeriesListResponse {
    return SeriesListResponse(
        this.content.asDomainListModel(),
        this.count,
        this.id,
        this.limit,
        this.name,
        this.next
    )
}
