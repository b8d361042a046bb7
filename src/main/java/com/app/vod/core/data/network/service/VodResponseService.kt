/*
 * Five suspend Retrofit GET calls fetch movie and series data; each takes its whole URL through
 * @Url and returns an untyped Gson JsonObject for callers to parse.
 */
package com.app.vod.core.data.network.service

import com.google.gson.JsonObject

import retrofit2.http.GET
import retrofit2.http.Url

interface VodResponseService {

    @GET
    suspend fun getMovieResponse(@Url endpoint: String): JsonObject

    @GET
    suspend fun getMovieDetails(@Url endpoint: String): JsonObject

    @GET
    suspend fun getSeriesSeasonsResponse(@Url endpoint: String): JsonObject

    @GET
    suspend fun getSeriesResponse(@Url endpoint: String): JsonObject

    @GET
    suspend fun getSeriesDetails(@Url endpoint: String): JsonObject
}
