package settings

/** The activity creates the settings view model under this name (one class, see viewmodel). */
typealias SettingsViewModel = viewmodel.SettingsViewModel
