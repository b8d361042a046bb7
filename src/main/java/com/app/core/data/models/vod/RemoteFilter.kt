/*
 * Gson model of a filter: string id and name, bound by SerializedName.
 */
package com.app.core.data.models.vod

import com.google.gson.annotations.SerializedName

data class RemoteFilter(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
