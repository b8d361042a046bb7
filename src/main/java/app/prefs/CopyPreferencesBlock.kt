/*
 * Builds a second MutablePreferences from preferences' contents, runs block on it and returns it,
 * not the argument.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.collections.A

suspend fun copyPreferences(
    preferences: MutablePreferences,
    block: suspend MutablePreferences.() -> Unit
): MutablePreferences {
    val copy = MutablePreferences(A.e0(preferences.a()), false)
    block(copy)
    return copy
}
