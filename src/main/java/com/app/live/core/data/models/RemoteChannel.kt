/*
 * Gson model for a remote channel entry, mapping each JSON key to a Kotlin property, including the
 * renames "timeshift" to timeShift and "reply" to replayDelay.
 */
package com.app.live.core.data.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key names come from the SerializedName values, so renaming a property does not change
 * which key it reads.
 */
data class RemoteChannel(
    @SerializedName("additional") val additional: String,
    @SerializedName("channel_name") val channelName: String,
    @SerializedName("channel_url") val channelUrl: String,
    @SerializedName("favorite") val favorite: Boolean,
    @SerializedName("icon") val icon: String,
    @SerializedName("id") val id: Int,
    @SerializedName("language") val language: Int,
    @SerializedName("order") val order: Int,
    @SerializedName("prefix") val prefix: String,
    @SerializedName("sub") val sub: Int,
    @SerializedName("timeshift") val timeShift: String,
    @SerializedName("type") val type: String,
    @SerializedName("auth") val auth: Int,
    @SerializedName("reply") val replayDelay: Long
)
