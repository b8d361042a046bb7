/*
 * Gson model of a filter, with id and name read from the same-named JSON keys.
 */
package com.app.vod.core.data.models

import com.google.gson.annotations.SerializedName

data class RemoteFilter(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
