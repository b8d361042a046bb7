package com.app.vod.core.data.models.series

import app.model.Series

/**
 * Builds the Java Series from the named values asDomainModel passes (Kotlin cannot name the
 * arguments of a Java constructor); subtitle is the series' season list, empty in a list payload.
 */
internal fun seriesOf(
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
    subtitle: List<Any>,
) = Series(season, favorite, description, genre, id, name, cover, trailer, subtitle, poster, thumbnail)
