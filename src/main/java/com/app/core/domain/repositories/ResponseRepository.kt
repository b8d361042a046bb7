/*
 * Suspend contract for saving a response by key and fetching one by URL.
 */
package com.app.core.domain.repositories

interface ResponseRepository {
    suspend fun saveResponse(key: String)
    suspend fun fetchResponse(url: String): Any?
}
