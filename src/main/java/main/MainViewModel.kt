package main

import android.view.View
import androidx.lifecycle.ViewModel
import app.base.TimeConfig
import app.navigation.PopulateNavigationWithItems
import app.navigation.SelectNavigationItem
import app.navigation.SetDestinationId
import app.navigation.SetNavigationHasFocus
import app.tv.menu.NavigationItem
import app.tv.nav.AppScreen
import app.tv.nav.FocusArea
import app.tv.nav.FocusTarget
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The screen and list that hold the focus inside it. */
data class NavigationState(val screen: AppScreen, val focusArea: FocusArea)

/** Where the focus is asked to go. */
data class FocusState(val target: FocusTarget)

/**
 * The activity's navigation and focus state: the side-navigation items and selection, the
 * destination shown, the focused view (MainActivity forwards keys by it) and whether the exit
 * dialog is up (the side navigation holds the focus).
 */
class MainViewModel : ViewModel() {
    /** Id of the focused view; SideNavController writes it on every focus change. */
    val focusedViewId = MutableStateFlow(View.NO_ID)

    private val exitDialogVisible = MutableStateFlow(false)
    val isExitDialogVisible: StateFlow<Boolean> = exitDialogVisible.asStateFlow()

    val navigationState: StateFlow<NavigationState> =
        MutableStateFlow(NavigationState(AppScreen.NONE, FocusArea.NONE)).asStateFlow()

    val focusState: StateFlow<FocusState> = MutableStateFlow(FocusState(FocusTarget.NONE)).asStateFlow()

    private val items = MutableStateFlow<List<NavigationItem>>(emptyList())
    val navItems: StateFlow<List<NavigationItem>> = items.asStateFlow()

    private val selected = MutableStateFlow<NavigationItem?>(null)
    val selectedItem: StateFlow<NavigationItem?> = selected.asStateFlow()

    private val destination = MutableStateFlow(0)
    val destinationId: StateFlow<Int> = destination.asStateFlow()

    /** The side navigation's name for [dispatch]. */
    fun onEvent(action: TimeConfig) = dispatch(action)

    fun dispatch(action: TimeConfig) {
        when (action) {
            is SetDestinationId -> destination.value = action.destinationId
            is PopulateNavigationWithItems -> items.value = action.navItems.filterIsInstance<NavigationItem>()
            is SelectNavigationItem -> selected.value = action.navItem
            is SetNavigationHasFocus -> exitDialogVisible.value = action.hasFocus
        }
    }
}
