package com.app.settings.tv.presentation

import androidx.fragment.app.commit
import app.categories.CategoryFragment
import app.categories.ListFragment
import app.settings.viewmodel.SettingsEvent
import com.app.settings.core.domain.models.category.ActionScreenType
import com.cyleto.zinatv.R
import model.SettingsItem

/**
 * A top-level settings item took the focus: its kind becomes the page content, and the page
 * container shows the action grid or the information list its screen type names.
 */
class SettingsPageSelection(private val fragment: SettingsFragment) : (SettingsItem) -> Unit {
    override fun invoke(item: SettingsItem) {
        // The event is sent on every selection, even when the visible screen stays the same.
        fragment.viewModel.onEvent(SettingsEvent.SelectedSubCategory(item = item))

        // The replace is skipped when this screen is already shown, so reselecting does not
        // recreate the page.
        when (item.actionScreenType) {
            ActionScreenType.CategoryScreen -> if (fragment.screenType != ActionScreenType.CategoryScreen) {
                fragment.screenType = ActionScreenType.CategoryScreen
                fragment.requireActivity().supportFragmentManager.commit { replace(R.id.container, CategoryFragment()) }
            }
            ActionScreenType.ListScreen -> if (fragment.screenType != ActionScreenType.ListScreen) {
                fragment.screenType = ActionScreenType.ListScreen
                fragment.requireActivity().supportFragmentManager.commit { replace(R.id.container, ListFragment()) }
            }
        }
    }
}
