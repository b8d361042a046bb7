package viewmodel

/** The settings pages read the settings view model under this name. */
typealias ViewModelState = SettingsViewModel
