/*
 * Maps a Gson series response to SeriesResponse, converting the home sections and passing
 * seriesList through unchanged.
 */
@file:JvmName("RemoteSeriesResponseKt")

package com.app.core.data.models.vod.series

import app.series.response.SeriesResponse
import com.app.core.data.models.vod.asDomainModelList

fun RemoteSeriesResponse.asDomainModel() = SeriesResponse(
    seriesHome.asDomainModelList(), seriesList
)
