/*
 * Maps parsed series to the domain Series, either one at a time or over a whole list in order.
 */
package com.app.vod.core.data.models.series

import app.model.Series

fun List<RemoteSeries>.asDomainListModel() = map { it.asDomainModel() }

fun RemoteSeries.asDomainModel() = Series(
    description = description,
    favorite = favorite,
    genre = genre.orEmpty(),
    id = id,
    name = name,
    cover = cover,
    trailer = trailer,
    poster = poster,
    thumbnail = thumbnail,
    season = season,
    subtitle = emptyList()
)
