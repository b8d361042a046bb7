package com.app.vod.core.data.models.series

import app.model.EpisodeList
import app.model.Series

/*
 * RemoteSeries.asDomainModel builds the Java Series with named arguments, which Kotlin allows only
 * for Kotlin functions: this takes the names it passes and calls the constructor in its own order.
 */

/** subtitle is the series' season list; a list or details payload carries none. */
internal fun Series(
    description: String,
    favorite: Boolean,
    genre: String,
    id: String,
    name: String,
    cover: String,
    trailer: String?,
    poster: String,
    thumbnail: String,
    season: String,
    subtitle: List<EpisodeList>,
) = Series(season, favorite, description, genre, id, name, cover, trailer, subtitle, poster, thumbnail)
