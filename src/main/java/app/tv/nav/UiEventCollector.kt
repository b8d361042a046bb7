/*
 * Handles values from flows collected for the side navigation. Kind 0 treats each value as a
 * selected menu id, and any other kind submits the value as the adapter's menu list. For a menu
 * id, it first animates the container background toward the owner's colour when the two differ. It
 * then sets header and footer focus, and finally forwards the top-level ids to the view model as
 * navigation items.
 */
package app.tv.nav

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import app.navigation.SelectNavigationItem
import app.tv.menu.NavigationItem
import app.ui.anim.AnimatorDoneListener
import app.ui.anim.UpdateListenerAdapter
import kotlinx.coroutines.flow.FlowCollector

class UiEventCollector(
    val owner: SideNavController,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val menuId = (value as Number).toInt()
                // The container background must already be a ColorDrawable, or this cast throws
                // before any animation starts.
                val currentColor = (owner.binding.containerView.background as
                        ColorDrawable).color
                val targetColor = owner.backgroundColor
                if (currentColor != targetColor) {
                    val colorUpdateAction = ContainerColorUpdate(owner)
                    ValueAnimator.ofObject(com.google.android.material.animation.ArgbEvaluatorCompat(), currentColor, targetColor).apply {
                        duration = 250
                        // Over 250 ms each frame goes through UpdateListenerAdapter kind 0 with
                        // the ContainerColorUpdate; when the colours already match, nothing
                        // animates.
                        addUpdateListener(UpdateListenerAdapter(0, colorUpdateAction))
                        start()
                        addListener(AnimatorDoneListener(this))
                    }
                }

                // For these ids (and the movies search, opened from its home as the series search is)
                // the header runs its transition and the footer stops taking focus;
                // every other id moves focus into content.
                when (menuId) {
                    2131427518, 2131428088, 2131427490,
                    2131427435, 2131427436,
                    2131428115, 2131427928, 2131428151,
                    2131427929, 2131428117, 2131427692, com.cyleto.zinatv.R.id.moviesSearchFragment -> {
                        (owner.binding.headerView as MotionLayout).run {
                            // Runs the header's transition to its end state, then blocks focus on
                            // the footer and on all its children.
                            setTransition(2131427767)
                            transitionToEnd()
                        }
                        owner.binding.footerView.let {
                            it.isFocusable = false
                            (it as ViewGroup).descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                        }
                    }
                    // These ids end the same way as any unlisted id, with focus moving into
                    // content.
                    2131427934, 2131428116 -> {
                        owner.enterContentFocus()
                    }
                    else -> owner.enterContentFocus()
                }

                owner.viewModel.apply {
                    // Only five ids map to a navigation item, and any other id sends no event. The
                    // focus handling above has already run for every id.
                    when (menuId) {
                        2131427381 ->
                            onEvent(SelectNavigationItem(NavigationItem.Home))
                        2131428293 ->
                            onEvent(SelectNavigationItem(NavigationItem.Vod))
                        2131427934 ->
                            onEvent(SelectNavigationItem(NavigationItem.Favorite))
                        2131428116 ->
                            onEvent(SelectNavigationItem(NavigationItem.Search))
                        2131428047 ->
                            onEvent(SelectNavigationItem(NavigationItem.Movie))
                    }
                }
            }

            else -> {
                // The unchecked cast accepts any List, so element types are not verified before
                // the adapter receives them.
                val menuItems = value as List<*>
                owner.adapter.submitList(menuItems)
            }
        }
    }
}
