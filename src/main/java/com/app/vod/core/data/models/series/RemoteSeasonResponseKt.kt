/*
 * Turns the parsed seasons into an ItemList of EpisodeList entries, keeping the order of the
 * season array.
 */
package com.app.vod.core.data.models.series

import app.model.EpisodeList
import app.model.ItemList

fun RemoteSeasonResponse.asDomainModel() = ItemList(
    list = seasons.mapIndexed { index, list ->
        EpisodeList(
            index = index, episodeList = list.asDomainListModel()
        )
    }
)

private fun List<List<RemoteEpisode>>.asDomainNestedListModel() =
    map { it.asDomainListModel() }

/**
 * Converts every episode of one season and keeps their order.
 */
private fun List<RemoteEpisode>.asDomainListModel() = map { it.asDomainModel() }
