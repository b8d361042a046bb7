/*
 * Retrofit service in which every call is a suspending GET to a URL supplied per call through
 * @Url. A relative URL resolves against the client's base URL, and an absolute one replaces it.
 */
package com.app.core.data.network.services

import okhttp3.ResponseBody
import com.app.core.data.models.RemoteFavoriteResponse
import com.app.core.data.models.RemoteResponse
import com.app.core.data.models.live.RemoteSubCategory
import com.app.core.data.utils.RemoteTime
import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The channel and host-update calls return Retrofit Response wrappers, so callers read the status
 * code and the raw JSON or body bytes themselves.
 */
interface ResponseService {

    // Local Time
    @GET
    suspend fun getTime(@Url url: String): RemoteTime?

    // Favorite
    @GET
    suspend fun addToFavorite(@Url url: String): RemoteFavoriteResponse?

    @GET
    suspend fun deleteFromFavorite(@Url url: String): RemoteFavoriteResponse?


    // Live data
    @GET
    suspend fun getChannelsResponse(@Url url: String): Response<JsonElement>?

    @GET
    suspend fun getResponse(@Url url: String): RemoteResponse?

    @GET
    suspend fun getSubCategoryList(@Url url: String): List<RemoteSubCategory>?


    // Host Update
    @GET
    suspend fun getHostUpdate(@Url url: String): Response<ResponseBody>?


}
