/*
 * Category record as Gson reads it, each property bound to its JSON key, converted to Category by
 * RemoteCategoryKt.
 */
package com.app.core.data.models.live

import com.google.gson.annotations.SerializedName

/**
 * The icon_2 key fills icon2; every other key matches its property name.
 */
data class RemoteCategory(
    @SerializedName("countStreamOn")
    val countStreamOn: Int,
    @SerializedName("countTimeShiftOn")
    val countTimeShiftOn: Int,
    @SerializedName("download")
    val download: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("icon_2")
    val icon2: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("sub")
    val sub: Int,
)
