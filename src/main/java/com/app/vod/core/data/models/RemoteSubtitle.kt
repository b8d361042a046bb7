/*
 * Gson model of a subtitle, holding the language and the link from the same-named keys.
 */
package com.app.vod.core.data.models

import com.google.gson.annotations.SerializedName

data class RemoteSubtitle(
    @SerializedName("language")
    val language: String,
    @SerializedName("link")
    val link: String
)
