package com.app.vod.core.domain.repositories

interface VodRepository {
    /**
     * The favourite request at url (built with the id, type and action); add is non-null, delete may be null.
     */
    suspend fun addToFavorites(url: String): Any
    suspend fun deleteFromFavorites(url: String): Any?
}
