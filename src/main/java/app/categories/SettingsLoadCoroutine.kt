package app.categories

import C6.E_2
import com.app.settings.tv.presentation.SettingsFragment

class SettingsLoadCoroutine(
    private val fragment: SettingsFragment
) {
    suspend fun load() {
        val state = fragment.viewModel.value
        // Uses state.settings rather than content, paired with an AppComponent for this fragment.
        E_2.g(
            state.settings,
            AppComponent(
                fragment = fragment
            )
        )
    }
}
