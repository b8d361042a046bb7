package app.categories

import com.app.settings.tv.presentation.SettingsFragment
import model.SettingsItem

/** Shows each list of top-level settings items in the settings screen. */
class AppComponent(private val fragment: SettingsFragment) : suspend (List<SettingsItem>) -> Unit {
    override suspend fun invoke(items: List<SettingsItem>) {
        fragment.adapter.submitList(items)
    }
}
