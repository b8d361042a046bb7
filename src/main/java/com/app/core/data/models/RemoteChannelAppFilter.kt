/*
 * Gson maps the JSON download field here, and it stays null when absent.
 */
package com.app.core.data.models

import com.google.gson.annotations.SerializedName

data class RemoteChannelAppFilter(
    @SerializedName("download") val download: String? = null
)
