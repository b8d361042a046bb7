package com.app.vod.core.domain.repositories

interface VodRepository {
    /**
     * The favourite request at url (built with the id, type and action); both answer non-null.
     */
    suspend fun addToFavorites(url: String): Any
    suspend fun deleteFromFavorites(url: String): app.result.Result<*>
}
