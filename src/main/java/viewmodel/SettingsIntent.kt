package viewmodel

import model.SettingsItem

/** Hands the settings screen's top-level items to the view model. */
data class SettingsIntent(val items: List<SettingsItem>)
