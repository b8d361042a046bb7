/*
 * Retrofit service that sends a GET request to a full URL supplied by the caller.
 */
package com.app.live.core.data.network

import network.RedirectLinkBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface PlayerService {
    /**
     * With no path on GET, the Url argument is the whole request address, and Response exposes the
     * status alongside the RedirectLinkBody.
     */
    @GET
    suspend fun getRedirectLink(@Url urlWithMac: String): Response<RedirectLinkBody>
}
