package app.settings.viewmodel

import model.SettingsItem

sealed interface SettingsEvent {
    /** A top-level settings item was chosen: its page becomes the content. */
    data class SelectedSubCategory(val item: SettingsItem) : SettingsEvent
}
