/*
 * Retrofit GET call to a caller-supplied url that appends destination, content_id, model and
 * mac_address as query parameters and returns the raw Response without converting the body.
 */
package com.cyleto.heartbeat.data.network.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/** Retrofit service for the heartbeat endpoint. */
interface HeartbeatService {
    @GET
    suspend fun beat(
        @Url url: String,
        @Query("destination") destination: String,
        @Query("content_id") contentId: String,
        @Query("model") model: String,
        @Query("mac_address") macAddress: String,
    ): Response<ResponseBody>
}
