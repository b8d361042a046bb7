/*
 * Suspends on SideNavController.collectUpdates for its owner, so the job lasts as long as that
 * call.
 */
package app.tv.nav

import kotlinx.coroutines.CoroutineScope

class ScreenRefreshJob(
    val owner: SideNavController,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        SideNavController.collectUpdates(owner)
    }
}
