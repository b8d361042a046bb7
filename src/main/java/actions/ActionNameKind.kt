package actions

import catalog.CategoryTypes
import com.app.settings.core.domain.models.category.CategoryType

/**
 * The three top-level settings entries, in the order the settings screen lists them; type is the
 * category whose action items the entry's page shows.
 */
sealed class ActionNameKind(val type: CategoryType) {
    object First : ActionNameKind(CategoryTypes.LIVE)
    object Second : ActionNameKind(CategoryTypes.MOVIES)
    object Third : ActionNameKind(CategoryTypes.NONE)
}
