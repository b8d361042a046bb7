package model

import com.app.settings.core.domain.models.category.ActionScreenType

/** The page kinds of the settings items: the action grid by default, the information list otherwise. */
object SettingsScreenType {
    val Default: ActionScreenType = ActionScreenType.CategoryScreen
    val Other: ActionScreenType = ActionScreenType.ListScreen
}
