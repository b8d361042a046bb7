/*
 * Drives the TV side navigation in a MotionLayout-based binding. It installs a nav item adapter on
 * the footer list, reports the id of the focused view's nearest identified ancestor to
 * MainViewModel, and launches four collectors in lifecycleScope for the navigation, focus, nav
 * item and destination flows. On the live TV screen, navigation state switches the content
 * background between the header's color and transparent, and focus state requests or clears footer
 * focus. Focus changes from the adapter go back to the view model as SetNavigationHasFocus.
 */
package app.tv.nav

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import app.navigation.SetNavigationHasFocus
import main.MainViewModel
import app.tv.navitems.NavItemAdapter
import app.ui.binding.MotionLayoutBinding
import com.cyronix.vod.tv.shared.util.main_activity.MainActivityColorSwapperListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SideNavController(
    val binding: MotionLayoutBinding,
    private val navigationViewModel: MainViewModel,
    private val lifecycleScope: LifecycleCoroutineScope,
    onNavItemClick: (NavDirections) -> Unit
) : MainActivityColorSwapperListener {
    var scopeJob: Job? = null

    /** The navigation view model, as NavigationEventCollector reads it. */
    @JvmField
    val viewModel = navigationViewModel

    val backgroundColor: Int

    val adapter = NavItemAdapter(navigationViewModel, { onNavItemClick(it) }) {
        focused ->
        onNavigationFocusChanged(focused)
    }

    init {
        // Read once at construction; the cast throws ClassCastException unless the header
        // background is a ColorDrawable.
        backgroundColor = (binding.headerView.background as ColorDrawable).color
        (binding.footerView as RecyclerView).adapter = adapter
        // MainActivity forwards keys by the focused view's id: the nearest view with an id that
        // holds the focus.
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener { _, newFocus ->
            var view: View? = newFocus
            // Walks up the parents: an unnamed view inside a row with an id reports the row's id,
            // and with no identified ancestor NO_ID is stored.
            while (view != null && view.id == View.NO_ID) view = view.parent as? View
            navigationViewModel.focusedViewId.value = view?.id ?: View.NO_ID
        }

        // Each collect suspends until its flow ends or the scope is cancelled, so every flow needs
        // its own coroutine.
        lifecycleScope.launch { observeNavigationState() }
        lifecycleScope.launch { observeFocusState() }
        lifecycleScope.launch { navigationViewModel.navItems.collect(UiEventCollector(this@SideNavController, 1)) }
        // Each destination shown (DestinationChangeListener): full-screen ones hide the side navigation.
        lifecycleScope.launch { navigationViewModel.destinationId.collect(UiEventCollector(this@SideNavController, 0)) }
    }

    private suspend fun observeNavigationState() {
        navigationViewModel.navigationState.collect { item ->
            if (item.screen == AppScreen.LIVE_TV) {
                // Other focus areas keep the current background, and screens other than LIVE_TV
                // are ignored.
                if (item.focusArea == FocusArea.CATEGORY_LIST) {
                    binding.contentView.setBackgroundColor(backgroundColor)
                } else if (item.focusArea == FocusArea.CHANNEL_LIST) {
                    binding.contentView.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }

    private suspend fun observeFocusState() {
        navigationViewModel.focusState.collect { item ->
            when (item.target) {
                FocusTarget.NAV_ITEM -> {
                    binding.footerView.requestFocus()
                }
                else -> {
                    // Every other target clears focus, so the footer holds focus only while the
                    // state names NAV_ITEM.
                    binding.footerView.clearFocus()
                }
            }
        }
    }

    fun enterContentFocus()  {
        // Footer focusability marks the collapsed layout; when the footer is already focusable the
        // call does nothing.
        if(!binding.footerView.isFocusable) {
            (binding.contentView as MotionLayout).transitionToStart()
            // the side navigation comes back from a full-screen destination's collapse
            (binding.headerView as MotionLayout).transitionToStart()
            (binding.contentView as MotionLayout).setTransition(2131428132)
            // FOCUS_AFTER_DESCENDANTS lets the footer's children take focus first and the footer
            // itself only when none does.
            binding.footerView.isFocusable = true
            (binding.footerView as ViewGroup).descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        }
    }

    /** The side navigation's focus is the exit dialog's state: back with it focused leaves the app. */
    private fun onNavigationFocusChanged(focused: Boolean) {
        // The adapter calls this with true on gaining focus and false on losing it, and the view
        // model receives each change.
        navigationViewModel.dispatch(SetNavigationHasFocus(focused))
    }
}
