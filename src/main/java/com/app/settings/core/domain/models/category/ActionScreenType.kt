package com.app.settings.core.domain.models.category

/**
 * SettingsFragment keeps its current screen type in a variable of this type.
 */
sealed interface ActionScreenType {
}
