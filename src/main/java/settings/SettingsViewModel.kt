package settings

import androidx.lifecycle.ViewModel

/** The settings screens' shared view model; MainActivity creates it with the activity. */
class SettingsViewModel : ViewModel()
