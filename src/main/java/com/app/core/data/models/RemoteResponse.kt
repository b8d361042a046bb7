/*
 * Holds one decoded server reply as a flat set of fields. Each field is bound by Gson's
 * SerializedName to a JSON key that often differs from the property name, as is_delete_key_v2 maps
 * to isDeleteKey. Nested objects and lists stay in their remote types until the mapping extension
 * turns the whole reply into the domain Response2.
 */
package com.app.core.data.models

import com.app.core.data.models.ads.AdsDto
import com.app.core.data.models.live.RemoteCategory
import com.app.core.data.models.vod.RemoteFilter
import com.app.core.data.models.vod.movies.RemoteMovieResponse
import com.app.core.data.models.vod.series.RemoteSeriesResponse
import com.google.gson.annotations.SerializedName

/**
 * One class serves every reply shape. A reply fills only the keys it carries and leaves the other
 * nullable fields null, so callers must check which fields are set.
 */
data class RemoteResponse
/**
 * The defaults on userCode and loginStatus apply only when Kotlin code calls this constructor and
 * leaves those arguments out. A null read from JSON stays null.
 */
constructor(
    @SerializedName("message") val message: String?,
    @SerializedName("user_code") val userCode: String? = "auto_code_",
    @SerializedName("key_login") val keyLogin: String?,
    @SerializedName("box_qr_data") val boxQrData: String?,
    @SerializedName("expire_date") val expireDate: String?,
    @SerializedName("is_delete_key_v2") val isDeleteKey: Int?,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("host_status") val hostStatus: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("getTime") val getTime: String?,
    @SerializedName("recordTime") val recordTime: Long?,
    @SerializedName("CurrentTimeUTC") val currentTimeUTC: Long?,
    @SerializedName("app") val app: RemoteChannelAppFilter?,
    @SerializedName("category") val category: List<RemoteCategory>?,
    @SerializedName("sub-language-api-v2") val subCategoryV2: String,
    @SerializedName("favorite") val favoriteUrl: String?,
    @SerializedName("vod-language") val vodLanguageFilter: List<RemoteFilter>?,
    @SerializedName("vod-genre") val vodGenreFilter: List<RemoteFilter>?,
    @SerializedName("movie") val movie: RemoteMovieResponse?,
    @SerializedName("series") val series: RemoteSeriesResponse?,
    @SerializedName("last_version") val lastVersion: String?,
    @SerializedName("latest_version") val latestVersion: String?,
    @SerializedName("url") val updateAppUrl: String?,
    @SerializedName("extra") val extra: RemoteCategory?,
    @SerializedName("login_status") val loginStatus: Int? = 1,
    @SerializedName("ads") val ads: AdsDto?,
)
