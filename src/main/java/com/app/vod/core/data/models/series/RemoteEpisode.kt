/*
 * Gson target for one episode JSON object, which holds the episode number, a link string and a
 * list of RemoteSubtitle entries.
 */
package com.app.vod.core.data.models.series

import com.app.vod.core.data.models.RemoteSubtitle
import com.google.gson.annotations.SerializedName

data class RemoteEpisode(
    @SerializedName("episode")
    val episode: Int,
    @SerializedName("link")
    val link: String,
    @SerializedName("subtitle")
    val subtitle: List<RemoteSubtitle>
)
