package com.app.vod.core.data.models.series

import app.model.Episode
import app.model.EpisodeList
import app.model.ItemList
import app.vod2.Subtitle

/*
 * The mappers of this package build the Java models with named arguments, which Kotlin allows only
 * for Kotlin functions: these take the names the mappers pass and call each Java constructor in
 * its own order.
 */

internal fun Episode(episode: Int, link: String, subtitle: List<Subtitle>, position: Long, duration: Long) =
    Episode(episode, link, subtitle, position, duration)

internal fun EpisodeList(index: Int, episodeList: List<Episode>) = EpisodeList(index, episodeList)

internal fun ItemList(list: List<EpisodeList>) = ItemList(ArrayList<Any?>(list))
