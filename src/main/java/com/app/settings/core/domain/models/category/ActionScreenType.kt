package com.app.settings.core.domain.models.category

/**
 * SettingsFragment keeps its current screen type in a variable of this type.
 */
sealed interface ActionScreenType {
    /** The page is a CategoryFragment: a grid of action items. */
    object CategoryScreen : ActionScreenType

    /** The page is a ListFragment: a list of information items. */
    object ListScreen : ActionScreenType
}
