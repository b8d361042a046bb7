/*
 * After a 5 ms pause, reads the collapsed flag from the view model's UI state and calls A on the
 * header view when it is set, else B.
 */
package app.tv.nav

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MotionUpdateJob(
    val owner: SideNavController,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(5L)

        val isCollapsed = owner.viewModel.uiState.isCollapsed.value as Boolean

        owner.binding.headerView.run {
            if (isCollapsed) A()
            else B()
        }
    }
}
