/*
 * Declares suspend operations for storing and reading a token, settings, profile data, history, a
 * flag and individual keys, so every call must come from a coroutine; the String results are
 * nullable.
 */
package com.app.core.domain.dataStore

interface AppDataStore {
    suspend fun loadToken(): Boolean?
    suspend fun getToken(): String?
    suspend fun clearAll(): String?

    suspend fun observeProfile(): String?

    suspend fun saveHistory()

    suspend fun getAllSettings(): String?

    suspend fun saveSetting(value: String)

    suspend fun getSettings(): String?

    suspend fun putUserData(value: String)

    suspend fun removeKey(key: String?)

    suspend fun updateSetting(value: String)

    suspend fun getProfile(): String?

    suspend fun saveProfile(): String?

    suspend fun setFlag(enabled: Boolean)

    suspend fun getString(key: String?)

    suspend fun setToken(enabled: Boolean)

}
