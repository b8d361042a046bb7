package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.dataStore by preferencesDataStore("settings")

/**
 * The single preferences store of the process (DataStore allows one active instance per file), on
 * the real preferencesDataStore delegate. DataStoreProvider.java, the first copy, inlines the
 * delegate's private state and stays out of the build.
 */
object DataStoreProvider {
    @JvmStatic
    fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore
}
