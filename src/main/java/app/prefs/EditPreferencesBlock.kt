/*
 * Runs block on preferences, then sets a flag inside whatever object block returned to true before
 * returning it.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import java.util.concurrent.atomic.AtomicBoolean

suspend fun editPreferences(
    preferences: MutablePreferences,
    block: suspend (MutablePreferences) -> MutablePreferences
): MutablePreferences {
    val result = block(preferences)
    (result.b.t as AtomicBoolean).set(true)
    return result
}
