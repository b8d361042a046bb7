/*
 * The "season" JSON key holds an array of arrays, with one inner episode list per season.
 */
package com.app.vod.core.data.models.series

import com.google.gson.annotations.SerializedName

data class RemoteSeasonResponse(
    @SerializedName("season")
    val seasons: List<List<RemoteEpisode>>,
)
