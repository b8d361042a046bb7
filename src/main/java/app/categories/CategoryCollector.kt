package app.categories

import actions.ActionNameKind

/** Rebuilds the action page each time another top-level settings item is chosen. */
class CategoryCollector(private val fragment: CategoryFragment) : suspend (ActionNameKind?) -> Unit {
    override suspend fun invoke(selected: ActionNameKind?) {
        fragment.refreshCategories()
    }
}
