package app.categories

import com.app.settings.core.domain.models.action.ActionName
import com.app.settings.core.domain.models.action.ActionType
import com.app.settings.core.domain.models.category.CategoryType
import java.util.UUID

/** The settings pages build ActionItem (Java) with these argument names. */
fun ActionItem(
    id: UUID,
    parent: CategoryType,
    type: ActionName,
    title: String,
    description: String,
    actionType: ActionType,
    drawableId: Int,
) = app.settings.model.ActionItem(id, parent, type, title, description, actionType, drawableId)

/** The pages name the shared plain action type as a value. */
val DefaultActionType: ActionType = app.settings.model.DefaultActionType.instance
