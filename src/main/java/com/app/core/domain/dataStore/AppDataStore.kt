package com.app.core.domain.dataStore

/**
 * Every member suspends, so calls must run inside a coroutine.
 */
interface AppDataStore {
    suspend fun clearToken()
    suspend fun getToken(): String?
    suspend fun clearAll()

    /**
     * Several getters return Any?, so callers must cast and handle null.
     */
    suspend fun observeProfile(): Any?

    suspend fun saveHistory()

    suspend fun getAllSettings(): Any?

    suspend fun saveSetting(value: String)

    suspend fun getSettings(): Any?

    suspend fun putUserData(value: String)

    suspend fun removeKey(key: String)

    suspend fun updateSetting(value: String)

    suspend fun getProfile(): Any?

    suspend fun saveProfile()

    suspend fun setFlag(enabled: Boolean)

    suspend fun getString(key: String): String?

    suspend fun updateFlag(enabled: Boolean)

}
