@file:JvmName("DataStoreHelpers")

package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/** The string stored under [key], or null when none is. */
suspend fun getValue(store: DataStore<Preferences>, key: String): String? =
    store.data.first()[stringPreferencesKey(key)]

/** The flag stored under [key], or null when none is. */
suspend fun getFlag(store: DataStore<Preferences>, key: String): Boolean? =
    store.data.first()[booleanPreferencesKey(key)]

/** Stores [value] under [key]. */
suspend fun setValue(store: DataStore<Preferences>, value: String, key: String) {
    store.edit { it[stringPreferencesKey(key)] = value }
}
