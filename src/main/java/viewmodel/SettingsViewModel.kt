package viewmodel

import actions.ActionNameKind
import androidx.lifecycle.ViewModel
import app.settings.viewmodel.SettingsEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import model.SettingsItem

/**
 * The settings screen's state, shared by the activity's fragments: the top-level items (settings)
 * and the page content, which follows the chosen item's kind (content.selectedType).
 */
class SettingsViewModel : ViewModel() {
    private val items = MutableStateFlow<List<SettingsItem>>(emptyList())
    val settings: StateFlow<List<SettingsItem>> = items.asStateFlow()
    val content = SettingsContent()

    fun submitIntent(intent: SettingsIntent) {
        items.value = intent.items
    }

    fun onEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.SelectedSubCategory -> content.selectedType.value = event.item.actionNameKind
        }
    }
}

/** The page content: the kind of the chosen top-level item; collecting it follows that kind. */
class SettingsContent(
    val selectedType: MutableStateFlow<ActionNameKind?> = MutableStateFlow(null),
) : Flow<ActionNameKind?> by selectedType
