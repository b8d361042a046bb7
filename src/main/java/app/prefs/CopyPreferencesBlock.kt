package app.prefs

import androidx.datastore.preferences.core.MutablePreferences

suspend fun copyPreferences(
    preferences: MutablePreferences,
    block: suspend MutablePreferences.() -> Unit
): MutablePreferences {
    // block receives this new instance, and that instance, not preferences, is returned.
    val copy = MutablePreferences(preferences.asMap().toMutableMap(), false)
    block(copy)
    return copy
}
