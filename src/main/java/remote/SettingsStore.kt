package remote

import android.app.ActivityThread
import androidx.datastore.preferences.core.stringPreferencesKey
import app.datastore.DataStoreProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Reads one string setting at a time, synchronously, from the app's preferences DataStore (the one
 * DataStoreRepository writes the session into).
 */
class SettingsStore private constructor() {
    /** The value stored under [key], or "" when there is none. */
    fun getString(key: String): String = runBlocking {
        DataStoreProvider.getDataStore(ActivityThread.currentApplication()).data.first()[stringPreferencesKey(key)] ?: ""
    }

    companion object {
        private val instance = SettingsStore()

        @JvmStatic
        fun getInstance(): SettingsStore = instance
    }
}
