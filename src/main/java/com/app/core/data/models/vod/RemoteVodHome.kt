/*
 * Gson-read pair of link and name strings, mapped to VodHome by RemoteVodHomeKt.
 */
package com.app.core.data.models.vod

import com.google.gson.annotations.SerializedName

data class RemoteVodHome(
    @SerializedName("link")
    val link: String,
    @SerializedName("name")
    val name: String
)
