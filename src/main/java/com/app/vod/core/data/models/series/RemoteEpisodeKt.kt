/*
 * Maps a parsed episode to Episode and converts its subtitles; the two trailing positional
 * arguments are always 0L and 1L.
 */
package com.app.vod.core.data.models.series

import app.model.Episode
import com.app.vod.core.data.models.asDomainModelList

fun RemoteEpisode.asDomainModel() = Episode(
    episode = episode,
    link = link,
    subtitle = subtitle.asDomainModelList(),
    0L,
    1L
)
