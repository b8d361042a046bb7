package model

import actions.ActionNameKind
import com.app.settings.core.domain.models.category.ActionScreenType

/** One top-level settings entry: which page it opens (kind and screen type), its title and icon. */
data class SettingsItem(
    val actionNameKind: ActionNameKind,
    val title: String,
    val drawableOrResId: Int,
    val actionScreenType: ActionScreenType,
)
