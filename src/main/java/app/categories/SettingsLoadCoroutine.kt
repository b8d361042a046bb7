/*
 * Collects the SettingsFragment view model's settings and hands each value to an AppComponent
 * bound to that fragment; collectLatest drops unfinished handling of older settings.
 */
package app.categories

import kotlinx.coroutines.flow.collectLatest
import com.app.settings.tv.presentation.SettingsFragment

class SettingsLoadCoroutine(
    private val fragment: SettingsFragment
) {
    suspend fun load() {
        val state = fragment.viewModel
        state.settings.collectLatest(
            AppComponent(
                fragment = fragment
            )
        )
    }
}
